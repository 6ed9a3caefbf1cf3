/*
 * Parcelable error carrier with a code, a message and a spare extMessage. updateCodeAndMessage
 * sets the code and fills the message from ErrorCodeMessages. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.garneto.tsl_lib.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorMessage implements Parcelable {

    /**
     * Defaults to -1, the code whose text ErrorCodeMessages uses as the fallback.
     */
    int errorCode = -1;

    String message;

    //预留字段
    String extMessage;

    public ErrorMessage() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Replaces any message set earlier. For example, 410 gives the text stored under 410, and an
     * unmapped code gives the -1 text.
     */
    public void updateCodeAndMessage(int errorCode){
        this.errorCode = errorCode;
        this.message = ErrorCodeMessages.messageForCode(errorCode);
    }

    public void setExtMessage(String extMessage) {
        this.extMessage = extMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorMessage{" +
                "code=" + errorCode +
                ", message='" + message + '\'' +
                ", extMessage='" + extMessage + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of code, then message, then extMessage must match the reads in the
        // Parcel constructor, or the values land in the wrong fields.
        dest.writeInt(this.errorCode);
        dest.writeString(this.message);
        dest.writeString(this.extMessage);
    }

    protected ErrorMessage(Parcel in) {
        this.errorCode = in.readInt();
        this.message = in.readString();
        this.extMessage = in.readString();
    }

    public static final Parcelable.Creator<ErrorMessage> CREATOR = new Parcelable.Creator<ErrorMessage>() {
        @Override
        public ErrorMessage createFromParcel(Parcel source) {
            return new ErrorMessage(source);
        }

        @Override
        public ErrorMessage[] newArray(int size) {
            // Returns an array of nulls for the platform to fill when unparcelling arrays.
            return new ErrorMessage[size];
        }
    };
}
