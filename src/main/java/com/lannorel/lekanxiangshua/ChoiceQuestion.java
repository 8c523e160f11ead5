/*
 * Sets up a quiz result adapter with a fixed row layout and the given selected index, replacing
 * correctColor and wrongColor with correct and wrong icon resources.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResIds2;
import java.io.Serializable;
import java.util.List;

public class ChoiceQuestion extends QuizResultAdapter {

    public ChoiceQuestion(int selectedIndex) {
        super(ResIds2.LayoutIds.layoutId,selectedIndex);
        this.correctColor = ResIds2.DrawableIds2.correctIcon;
        this.wrongColor = ResIds2.DrawableIds2.wrongIcon;
        computeSize(0.70116407f);
    }

    public static int getFlagValue(){
return -696915605;
}
    public static void applyOffset(double step ,long interval,int selected ){
}
public static int computeSize(float ratio ){
return 604437256;
}



}
