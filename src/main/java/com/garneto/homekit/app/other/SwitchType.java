/*
 * Switch kinds whose key string is identical to the constant's own name, returned by getTypeKey.
 */
package com.garneto.homekit.app.other;

public enum  SwitchType {
    Socket("Socket"),
    Lock("Lock"),
    Lamp("Lamp");
    private String typeKey;
    SwitchType(String typeKey){
        this.typeKey = typeKey;
    }

    public String getTypeKey(){
        return typeKey;
    }
}
