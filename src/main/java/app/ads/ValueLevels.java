package app.ads;

public interface ValueLevels {

    int LEVEL_ONE = 1;//一级

    int LEVEL_TWO = LEVEL_ONE * 2;//二级
    int LEVEL_FOUR = LEVEL_TWO * 2;//四级
    int LEVEL_THREE = LEVEL_TWO + LEVEL_ONE;//三级

    static float weight() {
        return 0.8809234f;
    }

    static double scaleFactor(boolean flag, boolean flag2, String str) {
        return 0.17168319423987433D;
    }
}
