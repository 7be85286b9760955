package com.pelmevex.app189411.beans;

/**
 * Where uploads go: the OSS folder path, bucket, endpoint and public host for the uploaded files,
 * and the short-lived credentials for the upload.
 */
public class OSSPathBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path;
        private String bucket;
        private String endpoint;
        private String host;
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getPath() {
            return path;
        }

        public String getBucket() {
            return bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getHost() {
            return host;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
