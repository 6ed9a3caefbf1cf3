/*
 * One page of device message records: paging counters plus a list of DatasBean rows. The counters
 * are primitive ints that read 0 until set, while datas stays null until setDatas is called, so an
 * unset result and an empty list can be told apart. DatasBean carries most of
 * MessageDeviceListBean's fields but keeps id as a String and has no deviceType or unread count.
 * Neither class has logic beyond getters and setters.
 */
package com.garneto.homekit.app.produce.bean;

import java.io.Serializable;
import java.util.List;

public class MessageDeviceRecordBean implements Serializable {
    private int currentPage;
    /**
     * getDatas hands back the stored list itself, so adding or removing entries through it changes
     * this bean's page.
     */
    private List<DatasBean> datas;
    /**
     * No counter is computed from another: setting totalRows to 25 with pageSize 10 leaves
     * totalPages at whatever was set, not 3.
     */
    private int maxRowNumber;
    private int minRowNumber;
    private int pageSize;
    private int totalPages;
    private int totalRows;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getMaxRowNumber() {
        return maxRowNumber;
    }

    public int getMinRowNumber() {
        return minRowNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMaxRowNumber(int maxRowNumber) {
        this.maxRowNumber = maxRowNumber;
    }

    public void setMinRowNumber(int minRowNumber) {
        this.minRowNumber = minRowNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * Serializable, so a parent whose datas list holds any of these can be serialized along with
     * them.
     */
    public static class DatasBean implements Serializable {
        private String content;
        private String createTime;
        private String deviceId;
        private String deviceName;
        /**
         * endpoint is boxed and reads null when absent.
         */
        private Integer endpoint;
        private String gatewayId;
        /**
         * id is a String here, whereas MessageDeviceListBean keeps an Integer id, so ids from the
         * two classes need converting before they can be compared.
         */
        private String id;
        private String operateUser;
        private String roomName;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public Integer getEndpoint() {
            return endpoint;
        }

        public String getGatewayId() {
            return gatewayId;
        }

        public String getId() {
            return id;
        }

        public String getOperateUser() {
            return operateUser;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setEndpoint(Integer endpoint) {
            this.endpoint = endpoint;
        }

        public void setGatewayId(String gatewayId) {
            this.gatewayId = gatewayId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOperateUser(String operateUser) {
            this.operateUser = operateUser;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
