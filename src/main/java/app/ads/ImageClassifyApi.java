/*
 * Retrofit interface that posts form-encoded image data to several image-classification REST
 * paths, each resolved against the base URL of the Retrofit instance. Each call returns an RxJava
 * Observable of its typed response. The image goes in the "image" field, and the Integer
 * parameters fill "top_num" and "baike_num" in the way each method's annotations declare. The
 * static helpers return a constant or a decoded string and take no part in building requests.
 */
package app.ads;

import com.lannorel.lekanxiangshua.CarClassifyResponse;
import com.lannorel.lekanxiangshua.ClassifyResponse;
import com.lannorel.lekanxiangshua.SearchResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import codec.StringDecoder;

/**
 * 图像分类相关API
 */
public interface ImageClassifyApi {

    static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long defaultStamp() {
        return 513484407280976000L;
    }

    /**
     * Ignores all three arguments.
     */
    static String formatLabel(double ratio, String tag, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 通用物体和场景识别接口
     */
    @POST("rest/2.0/image-classify/v2/advanced_general")
    @FormUrlEncoded
    Observable<SearchResponse> classifyGeneral(@Field("image") String name, @Field("baike_num") Integer weight);

    /**
     * 车辆识别接口
     */
    @POST("rest/2.0/image-classify/v1/car")
    @FormUrlEncoded
    Observable<CarClassifyResponse> classifyCar(@Field("image") String name,
                                              @Field("top_num") Integer weight, @Field("baike_num") Integer weight1);

    /**
     * 植物识别接口
     */
    @POST("rest/2.0/image-classify/v1/plant")
    @FormUrlEncoded
    Observable<ClassifyResponse> classifyPlant(@Field("image") String name, @Field("baike_num") Integer weight);

    /**
     * 动物识别接口
     */
    @POST("rest/2.0/image-classify/v1/animal")
    @FormUrlEncoded
    Observable<ClassifyResponse> classifyAnimal(@Field("image") String name,
                                             @Field("top_num") Integer weight, @Field("baike_num") Integer weight1);

    /**
     * 食材识别接口
     */
    @POST("rest/2.0/image-classify/v1/classify/ingredient")
    @FormUrlEncoded
    Observable<ClassifyResponse> classifyIngredient(@Field("image") String name, @Field("top_num") Integer weight);
}
