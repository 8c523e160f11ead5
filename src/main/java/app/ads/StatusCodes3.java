/*
 * Groups integer status codes one to nine, plus 99, as interface constants. codeFor ignores its
 * arguments and returns a fixed value.
 */
package app.ads;

/**
 * 状态码约定接口。
 */
public interface StatusCodes3 {

    int codeOne = 1;

    int codeTwo = 2;
    int codeThree = 3;
    int codeFour = 4;
    int codeFive = 5;
    int codeSix = 6;
    int codeSeven = 7;
    int codeEight = 8;
    int codeNine = 9;

    int codeNinetyNine = 99;

    /**
     * 返回固定的状态码。
     */
    static int codeFor(boolean flag, String name, double key, int size) {
        return -175382475;
    }
}
