// Stand-in for the ad vendor's SDK request description (com.bytedance.sdk.openadsdk.AdSlot) and its Builder.
package com.bytedance.sdk.openadsdk;

/**
 * Unlike the SDK's AdSlot, which offers public getters such as getCodeId, this stub keeps its
 * values in package-private fields that only the stub loaders read.
 */
public class AdSlot {
    final String codeId;
    final boolean supportDeepLink;
    final int orientation;
    final int adCount;
    final float expressViewWidth;
    final float expressViewHeight;

    AdSlot(Builder builder) {
        codeId = builder.codeId;
        supportDeepLink = builder.supportDeepLink;
        orientation = builder.orientation;
        adCount = builder.adCount;
        expressViewWidth = builder.expressViewWidth;
        expressViewHeight = builder.expressViewHeight;
    }

    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int orientation;
        private int adCount = 1;
        private float expressViewWidth;
        private float expressViewHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /**
         * Width and height of the express ad view, in dp.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewWidth = width;
            this.expressViewHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
