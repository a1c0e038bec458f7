package com.obleno.mercury.events.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Nested enums that name each oneof field case and map it to its field number.
 */
public final class ClientFieldsEvent extends GeneratedMessageLite<ClientFieldsEvent, ClientFieldsEvent.Builder>
        implements ClientFieldsEventOrBuilder {

    /**
     * Case of a oneof that holds only the offline field. OFFLINE means field 15 is set, and the
     * NOT_SET constant means nothing is set. Every enum below has this same two-constant shape
     * with its own field number.
     */
    public enum OfflineInternalMercuryMarkerCase {
        OFFLINE(15),
        OFFLINEINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Maps a field number to its case. Only 0 and 15 are recognized. Any other value gives
         * null rather than an exception, including negative numbers and the numbers of the other
         * fields in this message. Callers must check for null before switching on the result.
         */
        public static OfflineInternalMercuryMarkerCase forNumber(int number) {
            // Zero is a real case, the empty oneof, and gets its own constant. So a null result
            // always means an unrecognized number, never an unset field.
            if (number == 0) {
                return OFFLINEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 15) {
                return OFFLINE;
            }
            return null;
        }

        /**
         * Returns the number given to the constructor, so OFFLINE gives 15 and the NOT_SET
         * constant gives 0. forNumber(getNumber()) returns the same constant for both.
         */
        public int getNumber() {
            return this.value;
        }

        /**
         * An alias of forNumber, with the same null result for unknown numbers. It overloads the
         * valueOf(String) that every Java enum has and does not replace it, so valueOf("OFFLINE")
         * still looks up by constant name.
         */
        @Deprecated
        public static OfflineInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        /**
         * The stored number is the field number, not the ordinal. OFFLINE is declared first with
         * ordinal 0 but carries 15, so ordinal() must never stand in for getNumber().
         */
        private OfflineInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        /**
         * Final and set once per constant, so the mapping cannot change at run time.
         */
        private final int value;
    }


    /**
     * Case for the oneof holding field 16. Numbers belonging to other oneofs, such as 15, are
     * unknown here.
     */
    public enum ClientSessionIdInternalMercuryMarkerCase {
        CLIENT_SESSION_ID(16),
        CLIENTSESSIONIDINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Accepts only 0 and 16; forNumber(15) and forNumber(17) both return null.
         */
        public static ClientSessionIdInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return CLIENTSESSIONIDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 16) {
                return CLIENT_SESSION_ID;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ClientSessionIdInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ClientSessionIdInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 17. CLIENT_HIT_ID.getNumber() is 17 and the NOT_SET
     * constant gives 0.
     */
    public enum ClientHitIdInternalMercuryMarkerCase {
        CLIENT_HIT_ID(17),
        CLIENTHITIDINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Returns null for anything except 0 and 17.
         */
        public static ClientHitIdInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return CLIENTHITIDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 17) {
                return CLIENT_HIT_ID;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ClientHitIdInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ClientHitIdInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 18.
     */
    public enum ActionInternalMercuryMarkerCase {
        ACTION(18),
        ACTIONINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 18 map to a constant; all other numbers give null.
         */
        public static ActionInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return ACTIONINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 18) {
                return ACTION;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ActionInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ActionInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 19.
     */
    public enum MethodInternalMercuryMarkerCase {
        METHOD(19),
        METHODINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 19 map to a constant; all other numbers give null.
         */
        public static MethodInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return METHODINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 19) {
                return METHOD;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static MethodInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private MethodInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 20.
     */
    public enum QueryInternalMercuryMarkerCase {
        QUERY(20),
        QUERYINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 20 map to a constant; all other numbers give null.
         */
        public static QueryInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return QUERYINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 20) {
                return QUERY;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static QueryInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private QueryInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 21.
     */
    public enum BackgroundInternalMercuryMarkerCase {
        BACKGROUND(21),
        BACKGROUNDINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 21 map to a constant; all other numbers give null.
         */
        public static BackgroundInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return BACKGROUNDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 21) {
                return BACKGROUND;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static BackgroundInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private BackgroundInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 22.
     */
    public enum PlayerConfigurationInternalMercuryMarkerCase {
        PLAYER_CONFIGURATION(22),
        PLAYERCONFIGURATIONINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 22 map to a constant; all other numbers give null.
         */
        public static PlayerConfigurationInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return PLAYERCONFIGURATIONINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 22) {
                return PLAYER_CONFIGURATION;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static PlayerConfigurationInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private PlayerConfigurationInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 23.
     */
    public enum PlaybackSpeedInternalMercuryMarkerCase {
        PLAYBACK_SPEED(23),
        PLAYBACKSPEEDINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 23 map to a constant; all other numbers give null.
         */
        public static PlaybackSpeedInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return PLAYBACKSPEEDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 23) {
                return PLAYBACK_SPEED;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static PlaybackSpeedInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private PlaybackSpeedInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 24.
     */
    public enum VolumeInternalMercuryMarkerCase {
        VOLUME(24),
        VOLUMEINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 24 map to a constant; all other numbers give null.
         */
        public static VolumeInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return VOLUMEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 24) {
                return VOLUME;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static VolumeInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private VolumeInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 25.
     */
    public enum ControlSourceInternalMercuryMarkerCase {
        CONTROL_SOURCE(25),
        CONTROLSOURCEINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 25 map to a constant; all other numbers give null.
         */
        public static ControlSourceInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return CONTROLSOURCEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 25) {
                return CONTROL_SOURCE;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ControlSourceInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ControlSourceInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 26.
     */
    public enum UserInitiatedInternalMercuryMarkerCase {
        USER_INITIATED(26),
        USERINITIATEDINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 26 map to a constant; all other numbers give null.
         */
        public static UserInitiatedInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return USERINITIATEDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 26) {
                return USER_INITIATED;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static UserInitiatedInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private UserInitiatedInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 27.
     */
    public enum MediaTimestampInternalMercuryMarkerCase {
        MEDIA_TIMESTAMP(27),
        MEDIATIMESTAMPINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 27 map to a constant; all other numbers give null.
         */
        public static MediaTimestampInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return MEDIATIMESTAMPINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 27) {
                return MEDIA_TIMESTAMP;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static MediaTimestampInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private MediaTimestampInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 28.
     */
    public enum TimeToUiInternalMercuryMarkerCase {
        TIME_TO_UI(28),
        TIMETOUIINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 28 map to a constant; all other numbers give null.
         */
        public static TimeToUiInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return TIMETOUIINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 28) {
                return TIME_TO_UI;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static TimeToUiInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private TimeToUiInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 29.
     */
    public enum PortraitInternalMercuryMarkerCase {
        PORTRAIT(29),
        PORTRAITINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 29 map to a constant; all other numbers give null.
         */
        public static PortraitInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return PORTRAITINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 29) {
                return PORTRAIT;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static PortraitInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private PortraitInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 30.
     */
    public enum MediaStateInternalMercuryMarkerCase {
        MEDIA_STATE(30),
        MEDIASTATEINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 30 map to a constant; all other numbers give null.
         */
        public static MediaStateInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return MEDIASTATEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 30) {
                return MEDIA_STATE;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static MediaStateInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private MediaStateInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 31.
     */
    public enum TemplatedContentIdInternalMercuryMarkerCase {
        TEMPLATED_CONTENT_ID(31),
        TEMPLATEDCONTENTIDINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 31 map to a constant; all other numbers give null.
         */
        public static TemplatedContentIdInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return TEMPLATEDCONTENTIDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 31) {
                return TEMPLATED_CONTENT_ID;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static TemplatedContentIdInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private TemplatedContentIdInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 32.
     */
    public enum TemplatedSourceIdInternalMercuryMarkerCase {
        TEMPLATED_SOURCE_ID(32),
        TEMPLATEDSOURCEIDINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 32 map to a constant; all other numbers give null.
         */
        public static TemplatedSourceIdInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return TEMPLATEDSOURCEIDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 32) {
                return TEMPLATED_SOURCE_ID;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static TemplatedSourceIdInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private TemplatedSourceIdInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 33.
     */
    public enum TemplatedModeIdInternalMercuryMarkerCase {
        TEMPLATED_MODE_ID(33),
        TEMPLATEDMODEIDINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 33 map to a constant; all other numbers give null.
         */
        public static TemplatedModeIdInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return TEMPLATEDMODEIDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 33) {
                return TEMPLATED_MODE_ID;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static TemplatedModeIdInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private TemplatedModeIdInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 34.
     */
    public enum TemplatedClientFieldRefsInternalMercuryMarkerCase {
        TEMPLATED_CLIENT_FIELD_REFS(34),
        TEMPLATEDCLIENTFIELDREFSINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 34 map to a constant; all other numbers give null.
         */
        public static TemplatedClientFieldRefsInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return TEMPLATEDCLIENTFIELDREFSINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 34) {
                return TEMPLATED_CLIENT_FIELD_REFS;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static TemplatedClientFieldRefsInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private TemplatedClientFieldRefsInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 35.
     */
    public enum ContainerTextTitleInternalMercuryMarkerCase {
        CONTAINER_TEXT_TITLE(35),
        CONTAINERTEXTTITLEINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 35 map to a constant; all other numbers give null.
         */
        public static ContainerTextTitleInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return CONTAINERTEXTTITLEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 35) {
                return CONTAINER_TEXT_TITLE;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ContainerTextTitleInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ContainerTextTitleInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 36.
     */
    public enum ContainerTextSubtitleInternalMercuryMarkerCase {
        CONTAINER_TEXT_SUBTITLE(36),
        CONTAINERTEXTSUBTITLEINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 36 map to a constant; all other numbers give null.
         */
        public static ContainerTextSubtitleInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return CONTAINERTEXTSUBTITLEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 36) {
                return CONTAINER_TEXT_SUBTITLE;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ContainerTextSubtitleInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ContainerTextSubtitleInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 37.
     */
    public enum ContainerTextRecommendationInternalMercuryMarkerCase {
        CONTAINER_TEXT_RECOMMENDATION(37),
        CONTAINERTEXTRECOMMENDATIONINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 37 map to a constant; all other numbers give null.
         */
        public static ContainerTextRecommendationInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return CONTAINERTEXTRECOMMENDATIONINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 37) {
                return CONTAINER_TEXT_RECOMMENDATION;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ContainerTextRecommendationInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ContainerTextRecommendationInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 38.
     */
    public enum ItemTextTitleInternalMercuryMarkerCase {
        ITEM_TEXT_TITLE(38),
        ITEMTEXTTITLEINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 38 map to a constant; all other numbers give null.
         */
        public static ItemTextTitleInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return ITEMTEXTTITLEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 38) {
                return ITEM_TEXT_TITLE;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ItemTextTitleInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ItemTextTitleInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 39.
     */
    public enum ItemTextSubtitleInternalMercuryMarkerCase {
        ITEM_TEXT_SUBTITLE(39),
        ITEMTEXTSUBTITLEINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 39 map to a constant; all other numbers give null.
         */
        public static ItemTextSubtitleInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return ITEMTEXTSUBTITLEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 39) {
                return ITEM_TEXT_SUBTITLE;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ItemTextSubtitleInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ItemTextSubtitleInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 40.
     */
    public enum SpinsCorrelationIdInternalMercuryMarkerCase {
        SPINS_CORRELATION_ID(40),
        SPINSCORRELATIONIDINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 40 map to a constant; all other numbers give null.
         */
        public static SpinsCorrelationIdInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return SPINSCORRELATIONIDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 40) {
                return SPINS_CORRELATION_ID;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static SpinsCorrelationIdInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private SpinsCorrelationIdInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 41.
     */
    public enum ItemRankInternalMercuryMarkerCase {
        ITEM_RANK(41),
        ITEMRANKINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 41 map to a constant; all other numbers give null.
         */
        public static ItemRankInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return ITEMRANKINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 41) {
                return ITEM_RANK;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ItemRankInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ItemRankInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


    /**
     * Case for the oneof holding field 42, the highest number among these enums. Together the
     * enums cover fields 15 through 42, one oneof per field.
     */
    public enum ActiveSortInternalMercuryMarkerCase {
        ACTIVE_SORT(42),
        ACTIVESORTINTERNALMERCURYMARKER_NOT_SET(0);

        /**
         * Only 0 and 42 map to a constant. Anything else gives null, including 43 and above.
         */
        public static ActiveSortInternalMercuryMarkerCase forNumber(int number) {
            if (number == 0) {
                return ACTIVESORTINTERNALMERCURYMARKER_NOT_SET;
            }
            if (number == 42) {
                return ACTIVE_SORT;
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ActiveSortInternalMercuryMarkerCase valueOf(int number) {
            return forNumber(number);
        }

        private ActiveSortInternalMercuryMarkerCase(int number) {
            this.value = number;
        }

        private final int value;
    }


}
