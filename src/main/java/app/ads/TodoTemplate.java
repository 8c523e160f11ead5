package app.ads;

// One unit of a conversion type: its shown name and the code the conversion request names it by
public class TodoTemplate {
    public String name;

    public String description;

    public TodoTemplate() {
    }

    public TodoTemplate(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
