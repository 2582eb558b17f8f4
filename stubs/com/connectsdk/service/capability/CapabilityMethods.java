// Stand-in for Connect SDK: base of the capability interfaces, with their priority levels.
package com.connectsdk.service.capability;

public interface CapabilityMethods {
    enum CapabilityPriorityLevel {
        NOT_SUPPORTED(0), VERY_LOW(1), LOW(25), NORMAL(50), HIGH(75), VERY_HIGH(100);

        private final int value;

        CapabilityPriorityLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
