package com.velnovio.transport.entity;

import java.util.List;

/**
 * Holder for deposit rule data. It does no validation, so each field keeps whatever value was set,
 * and an unset number reads as 0.
 */
public class GetDepositRuleBean {

    private String adaptUser;
    private String configDescription;
    private long contributeType;
    /**
     * Stays null until setDetails is called. The setter stores the caller's list reference and the
     * getter returns that same list, so a change made through either side shows through the other.
     */
    private List<DetailsBean> details;

    public String getAdaptUser() {
        return adaptUser;
    }

    public String getConfigDescription() {
        return configDescription;
    }

    public long getContributeType() {
        return contributeType;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setAdaptUser(String adaptUser) {
        this.adaptUser = adaptUser;
    }

    public void setConfigDescription(String configDescription) {
        this.configDescription = configDescription;
    }

    public void setContributeType(long contributeType) {
        this.contributeType = contributeType;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One deposit tier. Nothing here checks that minVehicleLength is no greater than
     * maxVehicleLength.
     */
    public static class DetailsBean {

        private long depositAmount;
        private long maxVehicleLength;
        private long minVehicleLength;
        /**
         * Listed lengths are Double while the min and max bounds are long, so a listed length can
         * hold a fraction that the bounds cannot.
         */
        private List<Double> vehicleLength;
        private List<String> vehicleType;

        public long getDepositAmount() {
            return depositAmount;
        }

        public long getMaxVehicleLength() {
            return maxVehicleLength;
        }

        public long getMinVehicleLength() {
            return minVehicleLength;
        }

        public List<Double> getVehicleLength() {
            return vehicleLength;
        }

        public List<String> getVehicleType() {
            return vehicleType;
        }

        public void setDepositAmount(long depositAmount) {
            this.depositAmount = depositAmount;
        }

        public void setMaxVehicleLength(long maxVehicleLength) {
            this.maxVehicleLength = maxVehicleLength;
        }

        public void setMinVehicleLength(long minVehicleLength) {
            this.minVehicleLength = minVehicleLength;
        }

        public void setVehicleLength(List<Double> vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public void setVehicleType(List<String> vehicleType) {
            this.vehicleType = vehicleType;
        }
    }
}
