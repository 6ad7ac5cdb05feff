package horoscope.kannada.subra.adapter.modal;

/**
 * One row of RecyclerListAdapter: a drawable resource id and its text.
 */
public class ItemAdapter {

    private int image;
    private String text;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
