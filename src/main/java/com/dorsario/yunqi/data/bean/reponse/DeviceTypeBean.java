/*
 * Models devices grouped by type within one space as four nested Parcelable levels: the space
 * holds type groups, each group holds devices, each device holds properties, and each property
 * holds values. Each level writes its fields to a Parcel in a fixed order and rebuilds itself in a
 * Parcel constructor that reads them in that same order. Lists go out through writeTypedList and
 * come back through the child level's CREATOR, so parcelling the top object copies the whole tree.
 * A new field must be added at the same position in both writeToParcel and the Parcel constructor.
 */
package com.dorsario.yunqi.data.bean.reponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceTypeBean implements Parcelable {

    /**
     * Stored as its own int; nothing here keeps it equal to the number of devices in the lists.
     */
    private int deviceNum;
    private List<DeviceTypeResultsBean> deviceTypeResults;
    private String spaceId;
    private String spaceName;

    public int getDeviceNum() {
        return deviceNum;
    }

    /**
     * Returns the stored list itself, which is null if it was never set or came back from a Parcel
     * as null.
     */
    public List<DeviceTypeResultsBean> getDeviceTypeResults() {
        return deviceTypeResults;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setDeviceTypeResults(List<DeviceTypeResultsBean> deviceTypeResults) {
        this.deviceTypeResults = deviceTypeResults;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    /**
     * Returns 0, so no file descriptors are flagged in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is int, type list, id, name. The Parcel constructor must read in exactly this
     * order, or later fields get the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.deviceNum);
        // A null list is written as a -1 length and comes back from createTypedArrayList as null,
        // so null survives the round trip; an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.deviceTypeResults);
        dest.writeString(this.spaceId);
        dest.writeString(this.spaceName);
    }

    /**
     * Leaves every field null or 0 so the object can be filled through setters.
     */
    public DeviceTypeBean() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The list is rebuilt as a new
     * ArrayList of new DeviceTypeResultsBean objects, so the result shares no objects with the
     * sender.
     */
    public DeviceTypeBean(Parcel in) {
        this.deviceNum = in.readInt();
        this.deviceTypeResults = in.createTypedArrayList(DeviceTypeResultsBean.CREATOR);
        this.spaceId = in.readString();
        this.spaceName = in.readString();
    }

    /**
     * Parcel looks up this public static final field by the name CREATOR, so the name must stay.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<DeviceTypeBean> CREATOR = new Creator<DeviceTypeBean>() {
        @Override
        public DeviceTypeBean createFromParcel(Parcel source) {
            return new DeviceTypeBean(source);
        }

        @Override
        public DeviceTypeBean[] newArray(int size) {
            return new DeviceTypeBean[size];
        }
    };

    /**
     * One device type within the space, with its descriptive strings and the devices of that type.
     */
    public static class DeviceTypeResultsBean implements Parcelable {

        private String desc;
        private List<DeviceInfosBean> deviceInfos;
        private String icon;
        private String typeCode;
        private String typeName;

        public String getDesc() {
            return desc;
        }

        public List<DeviceInfosBean> getDeviceInfos() {
            return deviceInfos;
        }

        public String getIcon() {
            return icon;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDeviceInfos(List<DeviceInfosBean> deviceInfos) {
            this.deviceInfos = deviceInfos;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes desc, the device list, icon, type code and type name; the constructor below reads
         * them back in the same five-step order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.desc);
            dest.writeTypedList(this.deviceInfos);
            dest.writeString(this.icon);
            dest.writeString(this.typeCode);
            dest.writeString(this.typeName);
        }

        public DeviceTypeResultsBean() {
        }

        /**
         * The device list is rebuilt through DeviceInfosBean.CREATOR, which in turn rebuilds each
         * device's property list, so one call restores the whole branch.
         */
        public DeviceTypeResultsBean(Parcel in) {
            this.desc = in.readString();
            this.deviceInfos = in.createTypedArrayList(DeviceInfosBean.CREATOR);
            this.icon = in.readString();
            this.typeCode = in.readString();
            this.typeName = in.readString();
        }

        public static final Creator<DeviceTypeResultsBean> CREATOR = new Creator<DeviceTypeResultsBean>() {
            @Override
            public DeviceTypeResultsBean createFromParcel(Parcel source) {
                return new DeviceTypeResultsBean(source);
            }

            @Override
            public DeviceTypeResultsBean[] newArray(int size) {
                return new DeviceTypeResultsBean[size];
            }
        };

        /**
         * One device: identity, product, status, location and icon strings plus its property list.
         */
        public static class DeviceInfosBean implements Parcelable {

            private String deviceDesc;
            private String deviceId;
            private String deviceName;
            private List<DevicePropsBean> deviceProps;
            private String productId;
            private String productName;
            private String status;
            private String location;
            private String icon;

            public String getDeviceDesc() {
                return deviceDesc;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public List<DevicePropsBean> getDeviceProps() {
                return deviceProps;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getStatus() {
                return status;
            }

            public String getLocation() {
                return location;
            }

            public String getIcon() {
                return icon;
            }

            public void setDeviceDesc(String deviceDesc) {
                this.deviceDesc = deviceDesc;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setDeviceProps(List<DevicePropsBean> deviceProps) {
                this.deviceProps = deviceProps;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            /**
             * 判断是否离线
             */
            public boolean isOffline() {
                // Compares exactly with the lowercase literal, so a null status or another
                // spelling such as Offline counts as not offline. Calling equals on the literal
                // keeps a null status from throwing.
                return "offline".equals(status);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order differs from the declaration order: deviceDesc is declared first but
             * written last. The Parcel constructor follows this write order, not the field list,
             * so the two must change together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.deviceId);
                dest.writeString(this.deviceName);
                dest.writeTypedList(this.deviceProps);
                dest.writeString(this.productId);
                dest.writeString(this.productName);
                dest.writeString(this.status);
                dest.writeString(this.location);
                dest.writeString(this.icon);
                dest.writeString(this.deviceDesc);
            }

            public DeviceInfosBean() {
            }

            /**
             * Reads deviceId first and deviceDesc last, matching writeToParcel.
             */
            public DeviceInfosBean(Parcel in) {
                this.deviceId = in.readString();
                this.deviceName = in.readString();
                this.deviceProps = in.createTypedArrayList(DevicePropsBean.CREATOR);
                this.productId = in.readString();
                this.productName = in.readString();
                this.status = in.readString();
                this.location = in.readString();
                this.icon = in.readString();
                this.deviceDesc = in.readString();
            }

            /**
             * Used by the DeviceTypeResultsBean Parcel constructor to rebuild each device in its
             * list.
             */
            public static final Creator<DeviceInfosBean> CREATOR = new Creator<DeviceInfosBean>() {
                @Override
                public DeviceInfosBean createFromParcel(Parcel source) {
                    return new DeviceInfosBean(source);
                }

                @Override
                public DeviceInfosBean[] newArray(int size) {
                    return new DeviceInfosBean[size];
                }
            };

            /**
             * One property of a device: a code, a name and a list of value entries.
             */
            public static class DevicePropsBean implements Parcelable {

                private String code;
                private String name;
                private List<ValueBean> value;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public List<ValueBean> getValue() {
                    return value;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(List<ValueBean> value) {
                    this.value = value;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes code, then name, then the value list; the constructor reads the list
                 * after the two strings, so this order must hold.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.code);
                    dest.writeString(this.name);
                    dest.writeTypedList(this.value);
                }

                public DevicePropsBean() {
                }

                public DevicePropsBean(Parcel in) {
                    this.code = in.readString();
                    this.name = in.readString();
                    this.value = in.createTypedArrayList(ValueBean.CREATOR);
                }

                public static final Creator<DevicePropsBean> CREATOR = new Creator<DevicePropsBean>() {
                    @Override
                    public DevicePropsBean createFromParcel(Parcel source) {
                        return new DevicePropsBean(source);
                    }

                    @Override
                    public DevicePropsBean[] newArray(int size) {
                        return new DevicePropsBean[size];
                    }
                };

                /**
                 * Innermost level: one value entry kept entirely as strings, timestamp included,
                 * so no parsing happens here.
                 */
                public static class ValueBean implements Parcelable {

                    private String alias;
                    private String keyName;
                    private String type;
                    private String value;
                    private String timestamp;

                    public String getAlias() {
                        return alias;
                    }

                    public String getKeyName() {
                        return keyName;
                    }

                    public String getTimestamp() {
                        return timestamp;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public void setKeyName(String keyName) {
                        this.keyName = keyName;
                    }

                    public void setTimestamp(String timestamp) {
                        this.timestamp = timestamp;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Writes five strings in the order alias, key name, type, value, timestamp.
                     * The getters are declared in another order, but only this sequence and the
                     * Parcel constructor's have to agree.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.alias);
                        dest.writeString(this.keyName);
                        dest.writeString(this.type);
                        dest.writeString(this.value);
                        dest.writeString(this.timestamp);
                    }

                    public ValueBean() {
                    }

                    /**
                     * All five fields are strings and nothing in the Parcel marks which is which,
                     * so swapping two reads here would exchange those fields without any error.
                     */
                    public ValueBean(Parcel in) {
                        this.alias = in.readString();
                        this.keyName = in.readString();
                        this.type = in.readString();
                        this.value = in.readString();
                        this.timestamp = in.readString();
                    }

                    /**
                     * Used by the DevicePropsBean Parcel constructor to rebuild each value entry.
                     */
                    public static final Creator<ValueBean> CREATOR = new Creator<ValueBean>() {
                        @Override
                        public ValueBean createFromParcel(Parcel source) {
                            return new ValueBean(source);
                        }

                        @Override
                        public ValueBean[] newArray(int size) {
                            return new ValueBean[size];
                        }
                    };
                }
            }
        }
    }
}
