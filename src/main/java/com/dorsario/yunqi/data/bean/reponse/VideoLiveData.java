/*
 * Holds a list of stream entries, each with a cover image URL, an hls string, a status string and
 * an integer stream id; streams is null until it is set.
 */
package com.dorsario.yunqi.data.bean.reponse;

import java.util.List;

public class VideoLiveData {

    private List<Data> streams;

    public List<Data> getStreams() {
        return streams;
    }

    public void setStreams(List<Data> streams) {
        this.streams = streams;
    }

    /**
     * Plain holder for one stream with no validation; streamId stays 0 if it is never set.
     */
    public static class Data {

        private String coverUrl;
        private String hls;
        private String status;
        private int streamId;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getHls() {
            return hls;
        }

        public String getStatus() {
            return status;
        }

        public int getStreamId() {
            return streamId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setHls(String hls) {
            this.hls = hls;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStreamId(int streamId) {
            this.streamId = streamId;
        }
    }
}
