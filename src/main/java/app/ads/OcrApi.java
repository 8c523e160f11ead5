/*
 * Retrofit service for three form-encoded OCR POST calls, for general text, bank cards and ID
 * cards, each sending the image as a Base64 string field and returning an RxJava Observable of the
 * parsed result. The host and any auth parameters come from the Retrofit instance that builds this
 * interface; each call starts only when its Observable is subscribed.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ActionLog;
import com.lannorel.lekanxiangshua.CardRecognitionResult;
import com.lannorel.lekanxiangshua.OcrResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OcrApi {

    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/general_basic")
    Observable<OcrResult> recognizeGeneral(@Field("detect_direction") boolean detectDirection, @Field("image") String imageBase64);

    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/bankcard")
    Observable<ActionLog> recognizeBankCard(@Field("image") String imageBase64);

    /**
     * cardSide is sent unchanged as the id_card_side field.
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/idcard")
    Observable<CardRecognitionResult> recognizeIdCard(@Field("image") String imageBase64, @Field("id_card_side") String cardSide);

    /**
     * reportTiming does nothing and scaleDensity returns a constant whatever the input.
     */
    static void reportTiming(long startTime, long endTime) {
    }

    static float scaleDensity(float density) {
        return 0.281852F;
    }
}
