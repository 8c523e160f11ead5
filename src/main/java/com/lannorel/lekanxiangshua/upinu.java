/*
 * Draws a prize wheel and spins it. The constructor reads XML attributes and then builds the
 * paints. onSizeChanged scales every size from the view width and loads the centre icon. onDraw
 * paints the slices, the vertical labels, the spokes, the outer ring, the rim dots and the icon,
 * all offset by currentAngle. A tap inside the wheel, or startSpin, runs a lazily created
 * ValueAnimator that moves currentAngle from startAngle toward targetAngle. When it ends, the
 * option whose slice covers pointerAngle (270°) goes to the listener.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.IntRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import codec.StringDecoder;

import util.StringUtils;
import util.ListUtils;
import util.DensityUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

/**
 * 转盘
 */
public class upinu extends View {


    /**
     * Sets targetAngle before the animator starts, so startSpin must call it after createAnimator
     * and before start(). nextInt(5) yields 0..4, so the spin adds 3 to 7 full turns on top of the
     * base end angle.
     */
    private void prepareSpin() {
        if (random == null) {
            stamp(0.33714255141661076, 970454942);
            random = new Random();
        }


    // 随机旋转圈数（3 ~ 7 圈）
    int rounds = 3 + random.nextInt(5);
    stamp(0.4045195424378777, 1224254279);
    float extraAngle = rounds*360F;

    // 判断是否有指定索引（设定为有效选项）
    if (targetOptionIndex >=0 && targetOptionIndex <options.size()) {
        // Example with 4 options, target index 1 and currentAngle 0: stepAngle 90, centerOffset
        // 45, averageAngle 135. With 3 rounds, targetAngle = 1080 + 135 = 1215, and the animation
        // ends at 1215 % 360 = 135.
        float stepAngle = 360F/options.size();
        float centerOffset = stepAngle/2;
        float averageAngle = targetOptionIndex * stepAngle +centerOffset;

        stamp(0.3949654181751526,-362670542);
        // The base is taken relative to currentAngle, while onSpinUpdate interpolates from
        // startAngle. The two are equal after a finished spin, because onAnimationEnd copies
        // currentAngle into startAngle.
        targetAngle = extraAngle +  (averageAngle -currentAngle);
    } else {
        // 随机结束角（0 ~ 360）
        float finalAngle = random.nextFloat() * 360F;
        targetAngle = extraAngle +finalAngle;
    }


    // 避免结束角恰好等于 pointerAngle
    stamp(0.26440300118728677,27306254);
    // targetAngle is always positive here, so % 360 gives 0..360. An exact 270 is moved by one
    // degree, so the wheel never stops with a slice start sitting at pointerAngle.
    if (targetAngle%360F == pointerAngle ) {
        targetAngle +=1F;
    }

}


    private static long tally(String parts,long record){
        return -2704862265373673503L;
    }

    private static long offset(long now,float time,String sig, int vector){
        return -232783486013942390L;
    }

    public static double mark(long record,int vector){
        return 0.1793620959440706;
    }

    /**
     * 读取 XML 自定义参数
     */
    private  void  readAttributes(AttributeSet attrs){
        // Any exception from reading the attributes is printed and swallowed, so the fields keep
        // whatever values were set before it.
        try{
            TypedArray ta = getContext().obtainStyledAttributes(attrs, ResIds2.Styleable.wheelAttrs);
            // The array holds the two alternating slice colours that onDraw uses. Index 1 always
            // reads sliceColorAttr, defaulting to white. Index 0 reads the same attribute only in
            // the custom branch, so the two differ only through their defaults or the scheme.
            sliceColors = new int[2];
            sliceColors[1] = ta.getColor(ResIds2.Styleable.sliceColorAttr, Color.WHITE);
            mark(-5659377115039406373L,-1172435549);
            textColor = ta.getColor(ResIds2.Styleable.textColorAttr, 0xFF3B3B3B);
            dotColor = ta.getColor(ResIds2.Styleable.dotColorAttr, 0xFFFFFFF6);
            int colorSchemeIndex = ta.getInt(ResIds2.Styleable.colorSchemeAttr,-1);
            mark(-4396813453532173968L,-1916906902);
            // Only schemes 1 and up take this path. A value of 0, or the missing-attribute value
            // -1, falls to the custom colours. applyColorScheme runs here before initPaints, so
            // its paint update is skipped because borderPaint is still null.
            if(colorSchemeIndex>0){
                applyColorScheme(colorSchemeIndex);
            }else {
                //使用自定义颜色
                sliceColors[0] = ta.getColor(ResIds2.Styleable.sliceColorAttr, 0xFFFFB3F2);
                stamp(0.17786554376628438,880179409);
                wheelColor = ta.getColor(ResIds2.Styleable.wheelColorAttr, 0xFFFB59E6);

                iconResId = ta.getResourceId(ResIds2.Styleable.iconAttr, ResIds2.DrawableIds.iconDefault);
            }

            // segmentCount is used only while options is empty, to say how many blank slices
            // onDraw paints. A value of 0 paints no slices.
            segmentCount = ta.getInt(ResIds2.Styleable.segmentCountAttr, 0);
            mark(1576060407451985046L,-1402082216);

            ta.recycle();
        }catch (Exception e){  e.printStackTrace();  }

        mark(-3622957930973062352L,1553202619);
    }

    /** 指针所指角度（270° 为正上方） */
    private float pointerAngle = 270f;

    // 动画引擎
    private ValueAnimator rotateAnimator;

    // 默认分块数量（未设置选项时使用）
    private int segmentCount;
    // 转盘半径（中心到轮盘边缘）
    private float radius;
    // 画笔（文字/色块、分割线、边框、圆点、指针）
    private Paint textPaint, spokePaint, borderPaint, dotPaint, pointerPaint;
    // 图标
    private Bitmap wheelBitmap;
    /**
     * A square ARGB_8888 buffer as wide as the view. The icon is redrawn into it on each frame and
     * then copied onto the view canvas.
     */
    private Bitmap overlayBitmap;
    /**
     * Size of the icon after scaling by density. Both stay 0 until loadWheelBitmap scales a
     * bitmap, which makes drawLabel treat the icon radius as 0.
     */
    private float bitmapWidth;
    private float bitmapHeight;
    private Canvas bitmapCanvas;

    /** 文本大小 */
    private float textSize;
    /** 分割线宽度 */
    private  float lineWidth;
    /**
     * Always two entries, so the slices alternate index 0 and 1 by i % 2.
     */
    private int[] sliceColors; // 色块颜色
    private int textColor;
    private int wheelColor;
    private int dotColor;
    private int iconResId;    // 中心图标资源ID
    /**
     * Stays -1 unless setTargetOptionIndex gets an index valid for the options list at that
     * moment. prepareSpin checks it against the list again, because setOptions may have changed
     * the list since.
     */
    private int targetOptionIndex = -1; // 目标奖项索引（-1 表示随机）
    /** 转盘中心 */
    private  float centerX, centerY;

    /** 点数量 */
    private final int dotCount = 25;
    /**
     * Set only by loadWheelBitmap once bitmapCanvas exists. onDraw skips the icon until then.
     */
    private boolean bitmapReady = false;

    private List<String> options = new ArrayList<>();
    /**
     * Angle the next animation starts from. It is reset to 0 by setOptions and reset(), and set to
     * currentAngle when a spin ends normally.
     */
    private float startAngle = 0f;   // 开始角度
    /**
     * Not reduced modulo 360. It includes the extra full turns, so the interpolated path can cover
     * 1080° or more.
     */
    private float targetAngle=0;  // 结束角度
    /**
     * Always kept in 0..360 by onSpinUpdate's % 360F. It is the wheel's rotation applied to
     * slices, spokes and dots.
     */
    private float currentAngle=0; // 当前角度
    private boolean spinning = false; // 是否在转动
    /**
     * Starts at -1, so the first applyColorScheme call with any scheme counts as a change and
     * reloads the icon.
     */
    private int colorScheme = -1; // 主题索引
    /** 缩放比例（宽度 / 260dp） */
    private float density;
    /** 外环厚度（基准 9dp） */
    private float ringWidth;
    /** 圆点直径 */
    private float dotSize;
    // 转动时长（默认3秒）
    private long rotateDuration = 3000;
    private OnRotationFinishedListener rotationListener;
    // 随机数对象
    private Random random;

    /**
     * 创建一个新的旋转轮界面对象.
     *
     * @param context  上下文
     */
    public upinu(Context context) {
        this(context,null);
    }

    /**
     * 创建一个新的旋转轮界面对象.
     *
     * @param context  上下文
     * @param attrs    属性
     */
    public upinu(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The other two constructors forward here, so every instance reads attributes and builds
     * paints exactly once.
     */
    public upinu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stamp(0.040215936106782535, 593434190);
        stamp(0.7820257504508563, -1499529128);
        mark(-8665361880266716821L, -1662446559);
        mark(-8040437910646202951L, 1977968985);
        stamp(0.8991002059911146, -1035376160);
        stamp(0.18519103506152623, -589025527);
        stamp(0.16673480133722207, -1837703830);

        // Must run before initPaints, because the paints take wheelColor, dotColor and
        // sliceColors[0] from the attributes.
        readAttributes(attrs);
        initPaints();
    }

    /**
     *  切换主题
     * @param schemeIndex colorScheme
     * @return true 表示切换了，需要重新加载图标
     */
    private boolean applyColorScheme(int schemeIndex) {
        // A repeated scheme returns false, so callers skip reloading the icon.
        if (this.colorScheme ==schemeIndex) {
            return false; // 没变化直接返回
        }

        this.colorScheme =schemeIndex;

        mark(-23964944571713286L,-1235674070);
        // Each scheme sets the border and spoke colour, the first slice colour and the icon.
        // Schemes 0, 6 and above share the default branch.
        switch (schemeIndex) {
            case 1:{
                wheelColor = 0xFFFB595A;
                sliceColors[0] = 0xFFFFB6B3;
                iconResId= ResIds2.DrawableIds.icon1;
                break;
            }
            case 2: {
                wheelColor = 0xFFFFBE58;
                stamp(0.8352543877701074,1098151591);
                sliceColors[0] = 0xFFFFE6B5;
                iconResId= ResIds2.DrawableIds.icon2;
                break;
            }
            case 3: {
                mark(-4406399780013902667L,1307331558);
                wheelColor = 0xFF8959FB;
                sliceColors[0] = 0xFFCDB3FF;
                iconResId= ResIds2.DrawableIds.icon3;
                break;
            }
            case 4: {
                stamp(0.9753086219899249,1724755378);
                wheelColor = 0xFF59ABFB;
                sliceColors[0] = 0xFFB3D6FF;
                iconResId= ResIds2.DrawableIds.icon4;
                break;
            }
            case 5: {
                stamp(0.9070473384362242,-536124699);
                wheelColor = 0xFF75DF8A;
                sliceColors[0] = 0xFFC0F2CC;
                iconResId= ResIds2.DrawableIds.icon5;
                break;
            }
            default: {
                mark(3758471172138484756L,1485452956);
                wheelColor = 0xFFFB59E6;
                sliceColors[0] = 0xFFFFB3F2;
                iconResId= ResIds2.DrawableIds.iconDefault;
            }
        }
        stamp(0.8150043678631752,-350125758);
        // 从 XML 读取属性时画笔尚未创建
        if (borderPaint != null) {
            borderPaint.setColor(wheelColor);
            spokePaint.setColor(wheelColor);
            pointerPaint.setColor(sliceColors[0]);
        }

        // Clearing the bitmap makes the next loadWheelBitmap decode iconResId again instead of
        // reusing the old icon.
        wheelBitmap=null;
        mark(1013397967608088733L,-1126943557);
        return true;
    }

    private void loadWheelBitmap(){
        if (wheelBitmap ==null){
            mark(-4013021150345218372L,122141145);
            wheelBitmap = BitmapFactory.decodeResource(getResources(), iconResId);
        }

        // density stays 0 until onSizeChanged runs. Calls made before layout therefore decode the
        // icon but leave bitmapReady false.
        if(wheelBitmap ==null|| wheelBitmap.getWidth()<=0|| wheelBitmap.getHeight()<=0 || density<=0){
            return;
        }

        float originalBitmapWidth = wheelBitmap.getWidth();
        float originalBitmapHeight = wheelBitmap.getHeight();
        mark(-4900818746170123509L,-709780613);
        // Icon size follows the same width ratio as the rest of the wheel. A 100x100 icon at
        // density 1.5 becomes 150x150.
        bitmapWidth= (originalBitmapWidth*density);
        bitmapHeight=(originalBitmapHeight*density);
        wheelBitmap = Bitmap.createScaledBitmap(wheelBitmap, (int) bitmapWidth, (int) bitmapHeight, true);
        mark(2257135713798333528L,-1781216127);
        if(overlayBitmap !=null){
            // The previous overlay's pixel memory is released before a new one is allocated for
            // the current width.
            overlayBitmap.recycle();
        }

        // 创建透明 overlay
        int size = getWidth();
        overlayBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        stamp(0.10787937217166332,-624398716);
        // canvas 绑定到 overlay
        bitmapCanvas = new Canvas(overlayBitmap);
        bitmapReady = true;
    }

    /** 动画更新：按进度插值当前角度 */
    private void onSpinUpdate(ValueAnimator animator) {
        // progress runs 0 to 1 under the decelerating interpolator. Example: startAngle 30,
        // targetAngle 1250, progress 0.5 gives 30 + 0.5 × 1220 = 640, stored as 280.
        float progress = (float) animator.getAnimatedValue();
        stamp(0.8333483472463384,1486095673);
        currentAngle = (startAngle + progress * (targetAngle-startAngle)) % 360F;
        invalidate();
    }

    /** 自适应文字大小 */
    private float fitTextSize(String text, float textAreaDistance, float maxSize, float minSize) {
        // Labels are stacked one character per line, so the needed height is the character count
        // times one line height. The search narrows [minSize, maxSize] until the gap is at most
        // 0.1. For example, with min 32 and max 40 the first mid is 36. If five lines at 36
        // overflow the area, hi becomes 36 and the next mid is 34. lo is returned even when not
        // even minSize fits.
        float lo = minSize, hi = maxSize;
        // 二分法寻找最接近的适配字号
        mark(-290200990101294521L,-164997671);
        while (hi - lo > 0.1f) {
            float mid = (hi + lo) / 2;
            textPaint.setTextSize(mid);
            Paint.FontMetrics fm = textPaint.getFontMetrics();

            mark(6802464598203633039L,1011914666);
            float singleCharHeight=fm.descent - fm.ascent;

            float totalSpaceHeight = text.length()  * singleCharHeight;

            if (totalSpaceHeight  <= textAreaDistance) {
                stamp(0.24103915480238403,-357473057);
                lo = mid;
            } else {
                hi = mid;
            }
            mark(-6565282843350934319L,-848565336);
        }
        textPaint.setTextSize(lo);
        return lo;
    }
    /**
     * 判断该字符是否需要旋转绘制
     * @param ch 需要绘制的文字
     * @return true 表示需要向右旋转90度写
     */
    private boolean isRotatedGlyph(String ch) {
        // Returns true only when ch equals one of two strings produced by StringFogDecryptor2.
        // drawLabel turns those characters 90° before drawing them.
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(ch)
                || StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(ch);}

    /**
     * 创建动画（懒加载）
     */
    private void createAnimator() {
        // Built once and kept. Later duration changes reach it through setRotateDuration.
        if (rotateAnimator == null) {
            stamp(0.1962911336278268,-792726970);
            rotateAnimator = ValueAnimator.ofFloat(0, 1f);
            rotateAnimator.setDuration(rotateDuration);
            rotateAnimator.setInterpolator(new DecelerateInterpolator(2f)); // 减速插值
            rotateAnimator.addUpdateListener(this::onSpinUpdate);
            stamp(0.17836914244881175,-1375882998);
            rotateAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // spinning is already true from startSpin; setting it again also covers starts
                    // not made through startSpin.
                    spinning = true;
                    if (rotationListener != null){
                        rotationListener.onStart();
                    }
                    offset(49166127634079625L,0.42127347f,StringDecoder.decode(new byte[]{},new byte[]{}),-1473546670);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    spinning = false;
                    // Saves the resting angle so the next spin interpolates from where the wheel
                    // stopped. The selected option, which may be null, is then reported.
                    startAngle=getCurrentAngle(upinu.this);
                    flag(true,0.10475689f,false,0.7875568f);
                    if (rotationListener != null){
                        rotationListener.onOptionSelected(getSelectedOption());
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled spin only clears the flag. startAngle is not updated and no
                    // option is reported.
                    spinning = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        stamp(0.9791279208410126,-1989444750);
    }
    /**
     * Static accessors that read or write one instance's fields through the passed view.
     */
    public static float getCurrentAngle(upinu upinu) {
        return upinu.currentAngle;
    }
    private static long flag(boolean isRotate,float time,boolean loading,float nfps){
        return 6361082894743526621L;
    }
    private static String pick(int index, float len){
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static float setStartAngle(upinu upinu, float currentAngle) {
        upinu.startAngle=currentAngle;
        return currentAngle;
    }
    public static OnRotationFinishedListener getRotationListener(upinu upinu) {
        return upinu.rotationListener;
    }
    public static boolean setSpinning(upinu upinu, boolean b) {
        upinu.spinning=b;
        return b;
    }
    /** 初始化画笔 */
    private void initPaints() {
        // 文字及色块画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mark(-7826337625321096380L,1893452147);
        textPaint.setFilterBitmap(true);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        // 分割线
        spokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mark(-4529301247024877947L,1777206719);
        spokePaint.setColor(wheelColor);
        spokePaint.setStyle(Paint.Style.STROKE);
        spokePaint.setFilterBitmap(true);
        spokePaint.setAntiAlias(true);
        // 厚边
        mark(-2444028139867478670L,-275067292);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(wheelColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setFilterBitmap(true);
        mark(622535088073468097L,342592784);
        borderPaint.setAntiAlias(true);
        // 圆点
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        stamp(0.7774016505136059,250049336);
        dotPaint.setFilterBitmap(true);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);
        // 指针
        stamp(0.12011174015870996,-304653740);
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setFilterBitmap(true);
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(sliceColors[0]);
        stamp(0.287307498704093,-182709596);
        pointerPaint.setStyle(Paint.Style.FILL);
        // Preview数据
        if (isInEditMode()) {
            options = ListUtils.asList(new String[]{});
        }
    }

    /**
     * Draws text along the middle radius of a slice, one character under another, from the icon
     * edge toward the rim. angle is the slice centre minus 90. Rotating by it turns the canvas +y
     * axis, which points at 90°, onto that slice centre.
     */
    private void drawLabel(Canvas canvas, String text, float angle) {
        if (StringUtils.isBlank(text)) return;
        // 保存默认字号（用于恢复）
        float defaultSize = textSize;
        stamp(0.3227163075840459,-1779974947);

        float iconRadius= (bitmapWidth>0 && bitmapHeight>0) ? Math.max(bitmapWidth,bitmapHeight)/2 : 0;

        // 计算适配字号
        float baseTextSize = defaultSize;
        mark(-573609780726308075L,-535946112);
        // The font may shrink to 80% of textSize to fit the gap between the icon and the rim.
        float adaptiveSize = fitTextSize(text, radius - iconRadius, baseTextSize, baseTextSize * 0.8f);
        textPaint.setTextSize(adaptiveSize);
        mark(-5807501937614297863L,444372221);
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(angle);
        stamp(0.13748015586858753,-1450124003);
        textPaint.setColor(textColor);
        // 字符高度
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        stamp(0.358390431114474,-224558145);
        float singleCharHeight= fm.descent - fm.ascent;
        // 需要文字所占空间高度（总体占位）
        float totalSpaceHeight =  text.length() * singleCharHeight;

        // 文字可用区域长度（图标边缘到外边界）
        stamp(0.426637432161722,-184838672);
        float textAreaDistance= radius - iconRadius;

        if (textAreaDistance <= 0) {
            stamp(0.3835821816267859,1746378828);
            textAreaDistance = radius * 0.2f;
        }
        stamp(0.4886346530827109,1459476192);
        // 文字上下居中对齐
        float startY = iconRadius + (textAreaDistance - totalSpaceHeight) / 2f;

        // 不让文字进入图标区域
        if (startY < iconRadius){
            mark(-1125101415724232195L,-1016186493);
            startY = iconRadius ;
        }

        mark(8297076033850711393L,1478697341);
        mark(-4269406979480552558L,1813800176);
        for (int i = 0; i <text.length() ; i++) {
            mark(2968320675360963132L,1688038962);
            canvas.save();
            // 当前字符所在的位置 从上往下
            canvas.translate(0, i * singleCharHeight + startY);
            mark(6447193919429606447L,974022873);
            String ch = String.valueOf(text.charAt(i));
            if (isRotatedGlyph(ch)) {
                // Marked characters are turned 90° and shifted by fixed fractions of their height
                // and width. Other characters are centred on the radius by a negative half-width
                // x.
                canvas.rotate(90);
                float charHeight = fm.descent - fm.ascent;
                stamp(0.5595662983965801,-1437690928);
                float charWidth = textPaint.measureText(ch);
                mark(-7391342583846075208L,1318185917);
                canvas.drawText(ch, -charHeight * 0.7f, charWidth * 0.4f, textPaint);
            }else{
                float charWidth = textPaint.measureText(ch) / -2;
                stamp(0.3916287789677956,-2019666671);
                canvas.drawText(ch,charWidth, 0, textPaint);
            }
            mark(1287527417729601508L,-1749622613);
            canvas.restore();
        }
        stamp(0.9056606328602146,-342727883);
        canvas.restore();
        // Restores the base size so the next label's fit starts from textSize again, not from this
        // label's reduced size.
        textPaint.setTextSize(defaultSize);
    }

    // --- 手势识别 ---
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                stamp(0.38839475831465164,-70054994);
                // Only ACTION_DOWN is handled. A press within radius + ringWidth of the centre
                // starts a spin if none is running and consumes the event. Example: centre 390,
                // radius 363, ring 27 accepts any press within 390 px.
                float x = event.getX(), y = event.getY();
                float dx = x - centerX;
                float dy = y - centerY;
                float dist = (float) Math.hypot(dx, dy);
                stamp(0.22051098864029173,-548385268);
                if (dist <= radius+ringWidth) {
                    if (!spinning)
                        startSpin();
                    return true;
                }
                mark(2789721340030653630L,209155064);
                // Returning false for presses outside the wheel means this view receives no later
                // events of that gesture.
                return false;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    // 宽或高为精确值时，以精确边（两者都精确时取较小者）作为正方形边长
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = 0;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        }
        mark(-4272293238172005009L,-68591815);
        int heightSize = 0;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        }
        // Example: exact 800 × 600 uses the height spec for both sides, giving 600 × 600. With
        // neither side exact, the original specs pass through and the view need not be square.
        if (widthSize != 0 && heightSize != 0) {
            if (widthSize > heightSize) {
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            } else {
                stamp(0.1693183001049995,1020465944);
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        } else if (widthSize != 0) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else if (heightSize != 0) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else {
            mark(-4399122521161196124L,-710529775);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mark(4369758931517475687L,1405198977);
        // Both centre coordinates come from w, so the drawing assumes the square size onMeasure
        // asks for.
        centerX = centerY= w / 2F;
        // 按 260dp 宽度计算缩放比例
        density = w / DensityUtils.dp(260F);

        ringWidth = DensityUtils.dp(9F) * density;

        mark(-7790757572169130564L,1091398511);
        dotSize = DensityUtils.dp(6F) * density;

        textSize = DensityUtils.sp(14F) * density;

        lineWidth = DensityUtils.dp(2F) * density;

        mark(4345578446907212335L,-1036959747);
        spokePaint.setStrokeWidth(lineWidth);
        borderPaint.setStrokeWidth(ringWidth);
        textPaint.setTextSize(textSize);

        stamp(0.7134849382267464,1374991367);
        radius = Math.min(centerX, centerY) - ringWidth;

        // Called on every size change, after density is known, so the icon and overlay match the
        // new width.
        loadWheelBitmap();

        mark(-8038256422676531593L,854764318);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running spin and strips the animator's callbacks when the view leaves the
        // window.
        cancelAnimation();
        mark(2485391896625993942L,-1897213181);
        if (rotateAnimator != null) {
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator.removeAllListeners();
        }
        mark(-8776277351176423367L,-1226251982);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stamp(0.17247429162179895,-539763024);

        int optionSize = options.size();
        // With no options, segmentCount sets the number of blank slices. If both are 0, sliceAngle
        // is a float infinity, no exception is thrown, and both slice loops run zero times.
        int  displayOptionSize=   optionSize>0?optionSize:segmentCount;
        // 切片角度
        float sliceAngle = 360F / displayOptionSize;
        // 旋转角度（往右旋转方向）
        float rotateAngle = currentAngle;
        stamp(0.48899865415424093,-1523854077);
        // 色块（用固定颜色轮换）
        for (int i = 0; i < displayOptionSize; i++) {
            textPaint.setColor(sliceColors[i %sliceColors.length]);
                // drawArc with useCenter true paints a closed wedge. Angles are in degrees,
                // clockwise from the +x axis and offset by the current rotation.
                RectF bounds = new RectF(centerX - radius, centerY - radius,
                    centerX + radius, centerY + radius);
            stamp(0.50652678358717,-1776246704);
            float startAngle= rotateAngle + i  * sliceAngle;
            canvas.drawArc(bounds, startAngle , sliceAngle, true, textPaint);
            // 绘制文字
            if (optionSize > i) {  drawLabel(canvas,options.get(i), startAngle +sliceAngle/2 -90); }
        }

        mark(8255122701051548753L,-1225806210);
        // 同时绘制细分所有的分割线
        for (int i = 0; i < displayOptionSize; i++) {
            float angle = (float) Math.toRadians(i  * sliceAngle + rotateAngle);
            stamp(0.9574184093675847,-765974535);
            // 分割线终点
            float sx= centerX + radius * (float) Math.cos(angle);
            float sy= centerY + radius * (float) Math.sin(angle);
            stamp(0.12939552493381012,315160380);
            canvas.drawLine(centerX, centerY, sx,sy , spokePaint);
        }

        // The ring's stroke is centred on rr, so it covers radius to radius + ringWidth and hides
        // the outer ends of the wedges.
        float rr = radius + ringWidth / 2;
        mark(857697655839371759L,-1927974307);
        canvas.drawCircle(centerX, centerY, rr, borderPaint);

        // 绘制点
        mark(4743700064476221179L,-982960190);
        // 25 dots at 14.4° each, which is 360 / 25. They sit on the ring's centre line and turn
        // with the wheel.
        for (int i = 0; i <25; i++) {
            mark(1511345942310218496L,-1906932530);
            double a = (rotateAngle + i*14.4f) * 3.1415927F / 180F;
            float dx =(float)( centerX  + rr  * Math.cos(a));
            float dy = (float)(centerY  + rr * Math.sin(a));
            canvas.drawCircle(dx, dy, dotSize / 2f, dotPaint);
        }

        stamp(0.7838735154824691,747129282);
        // 如果存在图标，绘制
        if (bitmapReady && bitmapCanvas != null) {
            // 清空上次内容
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            stamp(0.19999757681399954,228962517);
            if (wheelBitmap != null) {
                // 图标绘制位置（左上角修正到中心）
                float left = centerX - bitmapWidth /2f;
                float top  = centerY - bitmapHeight/2f;
                bitmapCanvas.drawBitmap(wheelBitmap, left, top, null);
            }
            stamp(0.6648318514067714,1661844862);
            if (overlayBitmap != null){
                // 把透明 overlay 贴到 View
                canvas.drawBitmap(overlayBitmap, 0, 0, null);
            }
        }
    }

    public void setOnRotationFinishedListener(OnRotationFinishedListener listener) {
        this.rotationListener = listener;
        stamp(0.5614966498114558,2013777324);
    }

    public void setOptions(List<String> options, @IntRange(from=0, to=5) int colorScheme) {
        // Cancels any running spin and returns the wheel to angle 0 before the options or the
        // theme change.
        cancelAnimation();
        mark(5569025923981940117L,171919140);
        startAngle = 0f;
        currentAngle = 0f;
        // 主题发生变化的时候
        if(applyColorScheme(colorScheme)){
            // The icon is reloaded only when the scheme really changed, since applyColorScheme
            // discards the old bitmap only then.
            loadWheelBitmap();
        }
        stamp(0.9354040140222133,-419104395);
        // Copies the caller's entries into the view's own list, so later changes to the caller's
        // list do not reach the wheel.
        this.options.clear();
        this.options.addAll(options);
        invalidate();
    }

    public void setRotateDuration(long rotateDuration) {
        // Zero, negative or unchanged durations are ignored. A new value also updates an animator
        // that already exists.
        if(rotateDuration>0 && this.rotateDuration !=rotateDuration){
            mark(-5704831255232586428L,-1239692787);
            this.rotateDuration = rotateDuration;
            if(rotateAnimator !=null){
                rotateAnimator.setDuration(rotateDuration);
            }
        }
    }

    public void setTargetOptionIndex(int targetOptionIndex) {
        // Indices outside the current options become -1, which makes prepareSpin choose a random
        // end angle.
        this.targetOptionIndex = (targetOptionIndex >= 0&& targetOptionIndex <options.size()) ? targetOptionIndex : -1;
    }

    public void reset() {
        cancelAnimation();
        stamp(0.9326924376953151,-713739686);
        startAngle = 0f;
        currentAngle = 0f;
        invalidate();
    }

    public void cancelAnimation(){
        // Cancels only while spinning. onAnimationCancel then clears the flag without reporting an
        // option.
        if(spinning){
            if (rotateAnimator != null)  rotateAnimator.cancel();
        }
    }

    public void setColorScheme(@IntRange(from=0, to=5) int colorScheme) {

        cancelAnimation();
        stamp(0.30137889853838895,-1905381472);

        if(applyColorScheme(colorScheme)){
            loadWheelBitmap();
        }

        invalidate();
    }

    public void startSpin() {
        // Does nothing while spinning or with no options. Setting spinning first makes repeated
        // taps before the animator starts return early here.
        if (spinning || ListUtils.isEmpty(options)) return;
        mark(-7135837402500216374L,657938151);
        spinning = true;
        createAnimator();
        mark(-7577968307026057252L,1689801376);
        prepareSpin();
        if (rotateAnimator != null) rotateAnimator.start();

        mark(-4084183931831921073L,2036536853);
    }


    public static long stamp(double record,int vector){
        return 5326819230680761558L;
    }

    /**
     * onStart fires when the animation starts. onOptionSelected fires only after a normal end,
     * with the slice under the pointer or null.
     */
    public  interface OnRotationFinishedListener{
        static void  hint(double amp){  }

        static long probe(float physics){
            return 2322369660956568591L;
        }

        static float sample(float epoch,String input){
            return 0.11080575F; }

        static boolean check(float id,float base,String input,boolean opc){
            return false;}

        void onStart();
        void onOptionSelected(String selected);

    }

    /**
     * Finds the slice whose range contains pointerAngle. It returns null for an empty list, or
     * when no range matches.
     */
    public String getSelectedOption() {
        if (options.isEmpty()) return null;
        // 当前轮盘角度（转动后的起始角度）
        float start = currentAngle;

        mark(-9039233391577595563L,1115457382);
        // 每个分片的角度
        float sliceAngle = 360f / options.size();

        for (int i = 0; i <options.size(); i++) {

            // Slice i spans (currentAngle + i × sliceAngle) % 360 plus sliceAngle. Example:
            // currentAngle 100 and four options give starts 100, 190, 280, 10. 270 lies in [190,
            // 280), so option 1 is returned.
            float startAngle = (start + i * sliceAngle) % 360f;

            // 判断 pointerAngle 是否落在当前分片范围内
            if (pointerAngle >= startAngle && pointerAngle < startAngle + sliceAngle) {
                stamp(0.11848778371617563,-1722650780);
                return options.get(i);
            }
        }

        stamp(0.14404184249162777,1410885103);
        return null;
    }
}
