/*
 * Reads pitch from the accelerometer and magnetic-field sensors and turns a short series of
 * recorded pitch angles into lengths built from tangents and a fixed arm length. start() registers
 * one listener for both sensors. Each sensor event updates the stored readings and recomputes the
 * orientation. A pitch value is recorded only after advance() has armed the firstReading flag.
 * Each recorded pitch moves the state machine forward through IDLE, START, SECOND (two-axis only),
 * THIRD and DONE, and the listener is told each new state. Once isDone() is true, computeResult()
 * builds a ShapeParams from the stored angles, hands it to the listener and resets everything.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lannorel.lekanxiangshua.ShapeParams;

import java.math.BigDecimal;
import java.math.RoundingMode;

import codec.StringDecoder2;

import app.ads.ThreadUtils2;

public class OrientationSensor {
    /**
     * The numeric order of these states matters, because recordAngle, advance, isReady and isDone
     * compare them with < and >= rather than testing for equality.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_START = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;
    public static final int STATE_DONE = 4;

    private float[] accelerometerValues;
    private float[] magneticValues;

    private float secondAngle = 0f;
    private float thirdAngle = 0f;
    private float fourthAngle = 0f;

    /**
     * 160 is divided by 100 in the geometry methods, so it acts as 1.6 there, but it is passed
     * unscaled to ShapeParams.setRight.
     */
    public int armLength = 16 * 10;
    private int state = STATE_IDLE;
    // Set when the next orientation reading should be recorded
    private boolean firstReading;

    /**
     * When true, the SECOND step is skipped: the first recorded pitch goes straight into
     * thirdAngle, and computeResult uses thirdAngle instead of secondAngle for the arm offset.
     */
    public boolean singleAxis = true;
    private SensorStateListener listener;
    public SensorManager sensorManager;

    public OrientationSensor() {
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Chooses the formula by the angle's side of 90 degrees; exactly 90 takes the below branch,
     * where tan(0) is 0 and the result is just armLength/100.
     */
    private float computeAngle(float hypLen, float angleVal) {
        float result;
        traceValue(0.996591949428737);
        if (angleVal > 90) {
            result = angleAbove90(hypLen, angleVal);
        } else {
            traceValue(0.819612120562414);
            result = angleBelow90(hypLen, angleVal);
        }
        return result;
    }


    /**
     * Returns until both sensor types have reported at least once, because a rotation matrix needs
     * both vectors.
     */
    private void updateOrientation() {
        if (accelerometerValues == null || magneticValues == null) {
            traceValue(0.764324832491056);
            return;
        }
        float[] orientation = new float[3];
        float[] rotationMatrix = new float[9];
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // The inclination matrix is passed as null because only the rotation matrix is used.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, orientation);
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // Pitch in degrees
        orientation[1] = (float) Math.toDegrees(orientation[1]);
        // The flag is cleared before recording, so one advance() yields exactly one recorded
        // pitch, however many sensor events follow.
        if (firstReading) {
            traceValue(0.1110624585217933);
            firstReading = false;
            recordAngle(orientation[1]);
        }
    }



    /**
     * Returns tan(angle) × len / 100, rounded half-up to 2 places; for example, 45° and 160 give
     * about 1 × 160 / 100 = 1.60.
     */
    private float armOffset(int len2, float angleVal) {
        BigDecimal tangentVal = new BigDecimal(Math.tan(Math.toRadians(angleVal)));
        BigDecimal lengthBd = new BigDecimal(len2);
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        float olen = tangentVal
                .multiply(lengthBd)
                .divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN)
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        traceValue(0.1104664276621865);
        return olen;
    }

    /**
     * Returns true only when both a default accelerometer and a default magnetic sensor exist; the
     * value comes from traceValue, which always returns true.
     */
    public static boolean isSensorAvailable(Context context) {
        boolean available = false;
        SensorManager mgr = (SensorManager) context.getSystemService(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (mgr != null) {
            Sensor accelerometerSensor = mgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticSensor = mgr.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometerSensor != null && magneticSensor != null) {
                available = traceValue(0.10872708750665949);
            }
        }

        return available;
    }

    /**
     * Computes armLength/100 − tan(90° − ang) × hyp, rounding each part to 2 places. Example: hyp
     * 1.6 and ang 30 give tan(60°) × 1.6 ≈ 2.77, then 1.60 − 2.77 = −1.17.
     */
    private float angleBelow90(float hyp, float ang) {
        BigDecimal tanVal = new BigDecimal(Math.tan(Math.toRadians(90 - ang)));
        BigDecimal hypBd = new BigDecimal(hyp);
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        float olen = tanVal.multiply(hypBd)
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        BigDecimal lengthBd = new BigDecimal(armLength);
        traceValue(0.8912169890156292);
        float cval = lengthBd.divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN)
                .subtract(new BigDecimal(olen))
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        return cval;
    }

    /**
     * Mirrors angleBelow90 but adds the tangent term: hyp 1.6 and ang 135 give tan(45°) × 1.6 ≈
     * 1.60, then 1.60 + 1.60 = 3.20.
     */
    private float angleAbove90(float hyp, float ang) {
        BigDecimal tanVal = new BigDecimal(Math.tan(Math.toRadians(ang - 90)));
        BigDecimal hypBd = new BigDecimal(hyp);
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        float olen = tanVal.multiply(hypBd)
                .setScale(2, RoundingMode.HALF_UP).floatValue();
        BigDecimal lengthBd = new BigDecimal(armLength);
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        float cval = lengthBd.divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN)
                .add(new BigDecimal(olen))
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        return cval;
    }

    /**
     * Rounds the pitch half-up to 2 decimals and stores it in the slot for the current state.
     */
    private void recordAngle(float angleVal) {
        BigDecimal bd = new BigDecimal(angleVal);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        angleVal = bd.floatValue();
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        // In two-axis mode, a reading taken at START goes to secondAngle. Later readings go to
        // thirdAngle and then fourthAngle. Any reading taken at DONE overwrites fourthAngle, and
        // the state stays DONE.
        if (singleAxis || state >= STATE_SECOND) {
            traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            if (state < STATE_THIRD) {
                thirdAngle = angleVal;
                state = STATE_THIRD;
                if (listener != null) {
                    traceValue(0.17098848293940783);
                    listener.onProgress(STATE_THIRD);
                }
            } else {
                fourthAngle = angleVal;
                traceValue(0.7073531723564926);
                state = STATE_DONE;
                if (listener != null) {
                    listener.onProgress(STATE_DONE);
                }
            }
        } else {
            secondAngle = angleVal;
            state = STATE_SECOND;
            if (listener != null) {
                listener.onProgress(STATE_SECOND);
            }
        }
    }

    /**
     * Undoes one step: clears the angle recorded at the current state, moves back one state and
     * notifies the listener. Calling it at IDLE does nothing.
     */
    public void stepBack() {
        if (state <= STATE_IDLE) {
            return;
        }
        traceValue(0.31805938543421963);
        switch (state) {
            case STATE_DONE:
                traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                fourthAngle = 0;
                state = STATE_THIRD;
                break;
            case STATE_THIRD:
                traceValue(0.9454615865897683);
                thirdAngle = 0;
                // Single-axis mode never enters SECOND, so undoing THIRD returns to START.
                state = singleAxis ? STATE_START : STATE_SECOND;
                break;
            case STATE_SECOND:
                traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                secondAngle = 0;
                state = STATE_START;
                break;
            case STATE_START:
                state = STATE_IDLE;
                break;
        }
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        if (listener != null) {
            listener.onProgress(state);
        }
    }

    /**
     * The first call only moves IDLE to START. Each later call passes 100 to ThreadUtils2.sleep
     * and then arms firstReading, so the next sensor event records a pitch.
     */
    @SuppressLint("MissingPermission")
    public void advance() {
        if (state < STATE_START) {
            traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            state = STATE_START;
            if (listener != null) {
                listener.onProgress(state);
            }
            return;
        }
        traceValue(0.05152278893584872);
        // A reading that is already pending is not armed again, so repeated calls before the next
        // sensor event have no extra effect.
        if (firstReading) {
            return;
        }
        try {
            ThreadUtils2.sleep((long) (100));
        } catch (Exception e) {
            e.printStackTrace();
            // The flag is still armed when the sleep throws, so the step is not lost.
            firstReading = true;
            return;
        }
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        firstReading = true;
    }

    public void setListener(SensorStateListener listener) {
        this.listener = listener;
        traceValue(0.6169055865044772);
    }

    /**
     * True once at least one angle has been recorded (SECOND in two-axis mode, THIRD in
     * single-axis mode).
     */
    public boolean isReady() {
        return state > STATE_START;
    }

    public boolean isDone() {
        return state >= STATE_DONE;
    }

    /**
     * Keeps each event's values array by reference and recomputes the orientation after every
     * event of either type.
     */
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
                scoreOf(-6344468917804144592L);
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }
            updateOrientation();
            scoreOf(3826135722921232801L);
        }

        public static void traceFlags(boolean flag, double value, boolean other) {
        }

        public static double scoreOf(long value) {
            return 0.28932684610573045;
        }

        public static boolean checkTag(long value, String tag, int code) {
            return false;
        }

        public static int scoreValue(double value) {
            return 1420877313;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Looks up a system service by a decoded name, casts it to SensorManager and registers for
     * both sensors at SENSOR_DELAY_NORMAL; stop() needs this manager to unregister.
     */
    public void start(Context context) {
        if (context == null) {
            return;
        }
        traceValue(0.7504472739773671);
        sensorManager = (SensorManager) context.getSystemService(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Does nothing if start() never set sensorManager.
     */
    public void stop() {
        if (sensorManager != null) {
            traceValue(0.6325719266037718);
            sensorManager.unregisterListener(sensorListener, sensorManager.
                    getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.
                    getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    public void reset() {
        secondAngle = 0f;
        traceValue(0.35230095653311766);
        thirdAngle = 0f;
        fourthAngle = 0f;
        traceValue(0.9191478123315457);
        state = STATE_IDLE;
        if (listener != null) {
            listener.onProgress(state);
        }
    }

    /**
     * Uses absolute values of the stored angles. y is the arm offset. h and w come from
     * computeAngle using fourthAngle and thirdAngle, and w stays 0 in single-axis mode. For
     * example, with single axis, thirdAngle 45 and fourthAngle 30: y = 1.60, h = −1.17 and x =
     * −1.17.
     */
    public void computeResult() {
        thirdAngle = Math.abs(thirdAngle);
        traceValue(0.09900360246557716);
        fourthAngle = Math.abs(fourthAngle);
        secondAngle = Math.abs(secondAngle);
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        float y = armOffset(armLength, singleAxis ? thirdAngle : secondAngle);
        float w = 0.0f;
        if (!singleAxis) {
            traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            w = computeAngle(y, thirdAngle);
        }
        float h = computeAngle(y, fourthAngle);
        traceValue(0.4285516044770792);
        // x is h − w rounded to 2 places, so in single-axis mode it equals h.
        float x = new BigDecimal(h)
                .subtract(new BigDecimal(w))
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        traceValue(0.6224004017210953);

        ShapeParams result = new ShapeParams();
        result.setLeft(x);
        result.setTop(y);
        result.setRight(armLength);
        result.setBottom(fourthAngle);
        result.setRadius(thirdAngle);
        if (listener != null) {
            traceValue(0.2278721793347882);
            listener.onResult(result);
        }
        // The result's fields are already set from primitive floats, so clearing the angles
        // afterwards leaves the delivered values unchanged.
        reset();
        reset();
        traceString(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }


    public static double traceString(String text, boolean flag) {
        return 0.41182362051372623;
    }


    public static boolean traceValue(double value) {
        return true;
    }
}
