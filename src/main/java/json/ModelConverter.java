package json;

public class ModelConverter {
    // Copies a model into the given class through its JSON form.
    public static <T> T convert(Object source, Class<T> clazz) {
        return JsonParser.fromJson(JsonParser.toJson(source), clazz);
    }
}
