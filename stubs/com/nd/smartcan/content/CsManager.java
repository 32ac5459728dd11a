package com.nd.smartcan.content;

/**
 * Stand-in for the content service manager: the image sizes the content service serves (edge
 * length in pixels).
 */
public final class CsManager {

    private CsManager() {
    }

    public enum CS_FILE_SIZE {
        SIZE_120(120);

        private final int size;

        CS_FILE_SIZE(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }
    }
}
