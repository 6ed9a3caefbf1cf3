/*
 * Carries one scene operation as a nested Parameter holding the scene type, scene id, operation
 * and an int position. The parameter stays null until setParameter is called.
 */
package com.garneto.homekit.app.produce.bean;

import java.io.Serializable;

/**
 * Serializable wrapper around one scene operation; the nested Parameter is also Serializable.
 */
public class SceneControlBean implements Serializable {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter implements Serializable {

        /**
         * These fields have no access modifier, so classes in the same package can read and write
         * them directly without the setters.
         */
        String sceneType;
        String sceneId;
        String sceneOperat;
        /**
         * position is a primitive int and reads 0 when never set, so an unset position looks the
         * same as index 0.
         */
        int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getSceneType() {
            return sceneType;
        }

        public void setSceneType(String sceneType) {
            this.sceneType = sceneType;
        }

        public String getSceneId() {
            return sceneId;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public String getSceneOperat() {
            return sceneOperat;
        }

        public void setSceneOperat(String sceneOperat) {
            this.sceneOperat = sceneOperat;
        }
    }
}
