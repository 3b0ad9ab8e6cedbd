/*
 * An immutable value filled once by the constructor. StoreCategoryAdapter reads every field: it
 * calls isEmpty on discount and parses url on a tap, so neither should be null.
 */
package app.extras;

/**
 * One cell of the store dialog: an image, a title, a subtitle, a discount label (may be empty) and
 * the shop page that a tap opens.
 */
public final class StoreCategory {
    public final int imageRes;
    public final String title;
    public final String subtitle;
    public final String discount;
    public final String url;

    public StoreCategory(int imageRes, String title, String subtitle, String discount, String url) {
        this.imageRes = imageRes;
        this.title = title;
        this.subtitle = subtitle;
        this.discount = discount;
        this.url = url;
    }
}
