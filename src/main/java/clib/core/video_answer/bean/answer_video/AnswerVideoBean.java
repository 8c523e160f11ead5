/*
 * Holds one JSON response as a tree of Serializable objects: an entity with two integer counts, a
 * list of draw items, a list of quiz questions and a mindraw block whose extra info nests four
 * current/total counters. Each field's Gson @SerializedName ties it to a JSON key, and Gson
 * assigns fields directly by reflection, so the setters run only when other code calls them.
 * Several setters also call a static helper on their own class. Those helpers ignore their
 * arguments and return fixed values or do nothing, and the callers drop the result, so setting a
 * field changes only that field.
 */
package clib.core.video_answer.bean.answer_video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import quiz.model.Question;

/**
 * Java serialization of this object walks every field, so each nested type must be serializable,
 * and so must the Question elements. Every nested class here declares Serializable.
 */
public class AnswerVideoBean implements Serializable {

    /**
     * No constructor sets defaults, so a key missing from the JSON leaves its field null, or 0 for
     * the int fields further down.
     */
    @SerializedName("yuanbaoEntity")
    private YuanbaoEntity yuanbaoEntity;
    @SerializedName("drawlist")
    private List<DrawItem> drawlist;
    @SerializedName("questionlist")
    private List<Question> questionlist;
    @SerializedName("mindraw")
    private MindrawInfo mindraw;

    /**
     * Getters hand back the stored reference, not a copy, so a caller that changes the returned
     * list changes this bean's list too.
     */
    public List<DrawItem> getDrawlist() {
        return drawlist;
    }

    public MindrawInfo getMindraw() {
        return mindraw;
    }

    public List<Question> getQuestionlist() {
        return questionlist;
    }

    public YuanbaoEntity getYuanbaoEntity() {
        return yuanbaoEntity;
    }

    /**
     * Keeps the caller's list reference as given. The computeCode call that follows returns a
     * constant and leaves no trace on this object.
     */
    public void setDrawlist(List<DrawItem> drawlist) {
        this.drawlist = drawlist;
        computeCode(true, 0.79943633F, 0.90558195F);
    }

    /**
     * Same pattern as setDrawlist. The computeCode arguments differ but cannot change its result.
     */
    public void setMindraw(MindrawInfo mindraw) {
        this.mindraw = mindraw;
        computeCode(false, 0.9063645F, 0.052183628F);
    }

    public void setQuestionlist(List<Question> questionlist) {
        this.questionlist = questionlist;
    }

    /**
     * Its two counts are public fields with no accessors, so code reads and writes them directly.
     */
    public static class YuanbaoEntity implements Serializable {

        @SerializedName("yuanBaoAmount")
        public int yuanBaoAmount;

        @SerializedName("yuanbaodraw")
        public int yuanbaodraw;

        /**
         * Static with an empty body, so it cannot reach either count of any instance, whatever the
         * scale and code passed.
         */
        public static void resetAmounts(float scale, int code) {
        }
    }

    /**
     * One draw entry, made of a name, a picture string and an integer money value.
     */
    public static class DrawItem implements Serializable {

        @SerializedName("name")
        private String name;

        @SerializedName("pic")
        private String pic;

        @SerializedName("money")
        private int money;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public void setMoney(int money) {
            this.money = money;
            // The string that encodeTag returns is discarded, and money is stored unchanged.
            encodeTag(0.09671632599450997, "ikatop", false, 0.96886015F);
        }

        public int getMoney() {
            return money;
        }

        public void setPic(String pic) {
            this.pic = pic;
            encodeTag(0.5360780190648772, "cixereqa", true, 0.48445338F);
        }

        /**
         * Returns the same literal whatever the ratio, name, flag or scale, so its output tells
         * nothing about its inputs.
         */
        public static String encodeTag(double ratio, String name, boolean enabled, float scale) {
            return "porel";
        }

        /**
         * Returns false for every combination of arguments.
         */
        public static boolean checkFlag(float scale, String name, boolean enabled, float offset) {
            return false;
        }
    }

    /**
     * Mindraw state: remaining and coin counts, display text, an integer locked value and a nested
     * ExtraInfo.
     */
    public static class MindrawInfo implements Serializable {

        @SerializedName("remain")
        private int remain;

        @SerializedName("coin")
        private int coin;

        @SerializedName("additional")
        private ExtraInfo additional;

        @SerializedName("text")
        private String text;

        /**
         * Declared int, not boolean, so the JSON must carry a number here. An absent key leaves 0.
         */
        @SerializedName("locked")
        private int locked;

        public int getRemain() {
            return remain;
        }

        public void setAdditional(ExtraInfo additional) {
            this.additional = additional;
            computeWeight(0.30168516820514113, 468833659, 0.33901871303025644);
        }

        public int getCoin() {
            return coin;
        }

        public ExtraInfo getAdditional() {
            return additional;
        }

        public int getLocked() {
            return locked;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setLocked(int locked) {
            this.locked = locked;
            // computeOffset returns 1356361126 for any input, and that value is thrown away, so
            // only locked changes.
            computeOffset(752132071, -9173418585106004805L, false, -9156241072615605535L);
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // getLabel is a static no-argument method returning a fixed string. The call has no
            // bearing on coin.
            getLabel();
        }

        public void setRemain(int remain) {
            this.remain = remain;
            computeOffset(1918907769, 5758339414311723440L, true, -2969887962083685125L);
        }

        public String getText() {
            return text;
        }

        /**
         * Returns the same double for any scale and flag.
         */
        public static double computeRatio(float scale, boolean enabled) {
            return 0.022843531146305995;
        }

        public static String getLabel() {
            return "fehoja";
        }

        public static int computeOffset(int code, long id, boolean enabled, long key) {
            return 1356361126;
        }

        /**
         * This three-argument version is the one setAdditional reaches. DrawCount declares its own
         * four-argument computeWeight.
         */
        public static double computeWeight(double ratio, int code, double offset) {
            return 0.9235969417553018;
        }

        /**
         * Groups four nested counter objects with an int flag and a public cointype field that has
         * no accessor.
         */
        public static class ExtraInfo implements Serializable {

            @SerializedName("loginday")
            private LoginDay loginday;

            @SerializedName("flag")
            private int flag;

            @SerializedName("memberlevel")
            private LevelProgress memberlevel;

            @SerializedName("progress")
            private Progress progress;

            @SerializedName("drawcount")
            private DrawCount drawcount;
            @SerializedName("cointype")
            public int cointype;

            public Progress getProgress() {
                return progress;
            }

            /**
             * The CamelCase accessor names do not affect the JSON mapping. Only the annotation's
             * key "loginday" does.
             */
            public void setLoginDay(LoginDay loginday) {
                this.loginday = loginday;
                computeRate();
            }

            public DrawCount getDrawCount() {
                return drawcount;
            }

            public LoginDay getLoginDay() {
                return loginday;
            }

            public int getFlag() {
                return flag;
            }

            public LevelProgress getMemberLevel() {
                return memberlevel;
            }

            public void setProgress(Progress progress) {
                this.progress = progress;
            }

            public void setMemberLevel(LevelProgress memberlevel) {
                this.memberlevel = memberlevel;
                checkStatus("iruve", -1540504557);
            }

            public void setDrawCount(DrawCount drawcount) {
                this.drawcount = drawcount;
                checkStatus("yuwiforac", -213348885);
            }

            public void setFlag(int flag) {
                this.flag = flag;
                computeRate();
            }

            /**
             * Static and constant, so setFlag and setLoginDay calling it cannot alter flag or
             * loginday.
             */
            public static double computeRate() {
                return 0.49495890698794665;
            }

            /**
             * Returns false for every name and code, so the result would not say which setter
             * called it.
             */
            public static boolean checkStatus(String name, int code) {
                return false;
            }

            /**
             * A current/total pair. Its shape is repeated in LevelProgress, LoginDay and Progress,
             * and none of the four checks that current stays within total or above zero.
             */
            public static class DrawCount implements Serializable {

                @SerializedName("total")
                private int total;

                @SerializedName("current")
                private int current;

                public void setTotal(int total) {
                    this.total = total;
                    // A simple name resolves in the innermost class first, so this call reaches
                    // DrawCount's four-argument computeWeight, not MindrawInfo's version.
                    computeWeight(2115792453, -1739913797, 2237765795843523683L, 1528617088);
                }

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                    // clearCounts is static and empty. Despite the call, current keeps the value
                    // just assigned and total is untouched.
                    clearCounts();
                }

                public int getCurrent() {
                    return current;
                }

                /**
                 * Returns a fixed int whatever id is passed.
                 */
                public static int computeSlot(long id) {
                    return -1850133999;
                }

                /**
                 * Returns true for any flag and code.
                 */
                public static boolean isReady(boolean enabled, int code) {
                    return true;
                }

                public static double computeWeight(int first, int second, long id, int third) {
                    return 0.4644888546806879;
                }

                /**
                 * A fixed count that no code in this class uses.
                 */
                public static int getBaseCount() {
                    return 1892388957;
                }

                public static void clearCounts() {
                }
            }

            /**
             * Member-level progress stored as current and total, with no derived percentage.
             */
            public static class LevelProgress implements Serializable {

                @SerializedName("total")
                private int total;

                @SerializedName("current")
                private int current;

                public int getTotal() {
                    return total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                    // The static reset has an empty body, so current stays as just set.
                    reset();
                }

                public void setTotal(int total) {
                    this.total = total;
                    verify(0.70257765F, true, 0.5389777F);
                }

                public int getCurrent() {
                    return current;
                }

                public static void reset() {
                }

                /**
                 * Always false, whatever scale, flag or offset is passed.
                 */
                public static boolean verify(float scale, boolean enabled, float offset) {
                    return false;
                }
            }

            /**
             * Login-day counts. setTotal is the only setter among the four counter classes that
             * calls no helper.
             */
            public static class LoginDay implements Serializable {

                @SerializedName("total")
                private int total;

                @SerializedName("current")
                private int current;

                public void setTotal(int total) {
                    this.total = total;
                }

                public int getTotal() {
                    return total;
                }

                public int getCurrent() {
                    return current;
                }

                public void setCurrent(int current) {
                    this.current = current;
                    computeStreak("gitelow", false, 1761922717);
                }

                /**
                 * Returns a fixed negative int and reads neither field, so it gives no real streak
                 * for this instance.
                 */
                public static int computeStreak(String name, boolean enabled, int code) {
                    return -317461170;
                }

                public static int computeBonus(double ratio) {
                    return 1176820263;
                }

                /**
                 * Reports true without looking at any login data.
                 */
                public static boolean isSigned() {
                    return true;
                }
            }

            /**
             * Progress counter. computePercent is static and reads neither current nor total.
             */
            public static class Progress implements Serializable {

                @SerializedName("total")
                private int total;

                @SerializedName("current")
                private int current;

                public void setCurrent(int current) {
                    this.current = current;
                    computePercent();
                }

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                    // Returns a constant level, and the value is dropped.
                    getDefaultLevel();
                }

                /**
                 * Returns 0.590175345086022 whatever current and total hold.
                 */
                public static double computePercent() {
                    return 0.590175345086022;
                }

                public static String getStatusText() {
                    return "bisayamove";
                }

                public static int computeLevel(double ratio) {
                    return -1002950488;
                }

                public static int getDefaultLevel() {
                    return 2062533798;
                }
            }
        }
    }

    /**
     * Returns -1189765913 for every enabled, scale and offset. The outer setters call it only for
     * its return value and then discard it.
     */
    public static int computeCode(boolean enabled, float scale, float offset) {
        return -1189765913;
    }

    /**
     * Returns 0.9256945F whatever the ratio and code.
     */
    public static float scaleValue(double ratio, int code) {
        return 0.9256945F;
    }
}
