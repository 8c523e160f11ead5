package app.ads;

/**
 * A feed card: its kind (1 = top card, 2 = latest page card), title, detail and footer lines.
 */
public class MessageText {
    private int type;
    private String title;
    private String detail;
    private String footer;

    public MessageText() {
    }

    public MessageText(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getFooter() {
        return footer;
    }

    /** The card's text to copy: its title, detail and footer, one per line (empty parts left out). */
    public String buildText() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{title, detail, footer}) {
            if (part != null && !part.isEmpty()) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
