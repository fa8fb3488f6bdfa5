/*
 * Holds a subscriptions schema as a map from subscription name to an entry whose email part gives
 * a description, a type, and whether it is required or needs double opt-in.
 */
package com.bradara.idp.user;

import java.util.Map;

class IdpSubscriptionsSchema {
    private Map<String, IdpSubscriptionSchema> fields;

    Map<String, IdpSubscriptionSchema> getFields() {
        return fields;
    }

    void setFields(Map<String, IdpSubscriptionSchema> fields) {
        this.fields = fields;
    }

    static class IdpEmailSubscriptionSchema {
        /**
         * Boxed Booleans here and below, so a flag missing from the source reads as null rather
         * than false.
         */
        private Boolean doubleOptIn;
        private String description;
        private String type;
        private Boolean required;

        Boolean getDoubleOptIn() {
            return doubleOptIn;
        }

        void setDoubleOptIn(Boolean doubleOptIn) {
            this.doubleOptIn = doubleOptIn;
        }

        String getDescription() {
            return description;
        }

        void setDescription(String description) {
            this.description = description;
        }

        String getType() {
            return type;
        }

        void setType(String type) {
            this.type = type;
        }

        Boolean getRequired() {
            return required;
        }

        void setRequired(Boolean required) {
            this.required = required;
        }
    }

    static class IdpSubscriptionSchema {
        /**
         * No method of this class assigns email, so getEmail returns null until something else
         * sets the field.
         */
        private IdpEmailSubscriptionSchema email;

        public IdpEmailSubscriptionSchema getEmail() {
            return email;
        }
    }
}
