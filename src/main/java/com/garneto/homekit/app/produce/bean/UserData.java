/*
 * Holds the signed-in user's ids, phone number and token and lets them travel in a Parcel;
 * writeToParcel and the Parcel constructor must handle the four strings in the same order.
 */
package com.garneto.homekit.app.produce.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user as the login answer gives it; kept in storage between runs.
 */
public class UserData implements Parcelable {
    private String userId;
    private String gatewayId;
    private String phoneNum;
    private String token;

    /**
     * Reads in the order writeToParcel writes: userId, gatewayId, phoneNum, token; changing one
     * order without the other shifts every value.
     */
    protected UserData(Parcel in) {
        userId = in.readString();
        gatewayId = in.readString();
        phoneNum = in.readString();
        token = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(gatewayId);
        dest.writeString(phoneNum);
        dest.writeString(token);
    }
}
