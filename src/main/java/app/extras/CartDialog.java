/*
 * Builds and shows a dialog whose grid lists fixed store categories, each made of a drawable id,
 * three strings and a URL handed to StoreCategoryAdapter. The dialog is kept in the static field
 * dialog, which DismissDialogListener reads when the close image is tapped, so buildDialog stores
 * each new dialog there before wiring that button. show and buildDialog both create a fresh Dialog
 * on every call.
 */
package app.extras;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.obdarel.eazytype.punjabi.free.R;

import adapter.StoreCategoryAdapter;
import app.setup.ResourceActivity;

import java.util.ArrayList;

public final class CartDialog {
    /**
     * Most recently built dialog; null until the first build, and DismissDialogListener calls
     * dismiss on it directly.
     */
    public static Dialog dialog = null;
    public static CartDialog instance;
    /**
     * Creates the shared instance on the first call and returns that same one afterwards; show and
     * buildDialog are static and do not use it.
     */
    public static CartDialog getInstance(){
        if (instance == null) {
            instance = new CartDialog();
        }
        return instance;
    }
    /**
     * Both branches build and show a new dialog, so the result never depends on the old one's
     * state; an earlier dialog still showing is not dismissed here, only replaced in the field.
     */
    public static void show(ResourceActivity activity){
        if (dialog != null && !dialog.isShowing()) {
            dialog = buildDialog(activity);
        } else {
            dialog = buildDialog(activity);
        }
    }

    public static Dialog buildDialog(ResourceActivity activity) {
        // Stored in the static field at once, so the close button wired below dismisses this
        // dialog and not one from an earlier call.
        dialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView, which comes at the end
        // of this method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null root; the grid and the close image are looked up in this new tree.
        View storeLayout = ((LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.amazon_cart_categories, null);
        GridView gridView = storeLayout.findViewById(R.id.amazonItemsGrid);
        ImageView closeButton = storeLayout.findViewById(R.id.close_store_popup);
        closeButton.setOnClickListener(new DismissDialogListener());

        // The grid shows the categories in the order they are added here.
        ArrayList<StoreCategory> categories = new ArrayList();

        // This first entry passes an empty third string, while each later entry passes a non-empty
        // one.
        categories.add(new StoreCategory(R.drawable.sanitizer_mask,"HAND SANITIZER & MASK",
                "Stay safe, We think hygiene is so important.","",
            "https://www.amazon.in/s?k=sanitizer+mask&camp=3638&creative=24630&linkCode=ur2&linkId=YOUR_LINK_ID&tag=YOUR_ASSOCIATE_TAG&ref=as_li_qf_sp_sr_tl"));
        categories.add(new StoreCategory(R.drawable.amazon_pantery,"Grocery & Foods","India's Largest Grocery & Foods Store","Up to 30%",
            "https://www.amazon.in/gp/search/ref=as_li_qf_sp_sr_tl?ie=UTF8&tag=YOUR_ASSOCIATE_TAG&keywords=grocery&index=aps&camp=3638&creative=24630&linkCode=ur2&linkId=YOUR_LINK_ID"));
        categories.add(new StoreCategory(R.drawable.apparel,"Men's, Kid's & Women's clothing","Top Brands clothing","Up to 80%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=1571271031"));
        categories.add(new StoreCategory(R.drawable.electronics,"The Electronics Store", "Mobile Tvs, Laptops, Accessories & More","Up To 53%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=976419031"));
        categories.add(new StoreCategory(R.drawable.home_products,"Home & Kitchen Deals", "Electric Items", "Up to 30%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=976442031"));

        categories.add(new StoreCategory(R.drawable.baby_products,"Deals on Baby products", "Diapers, Wipes,Bathing, Skin Care, Baby Gear", "Up to 51%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=1571274031"));

        categories.add(new StoreCategory(R.drawable.computer_asses,"Computer Accessories & Peripherals", "Top deals on computer & accessories", "Up to 44%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=1375248031"));

        categories.add(new StoreCategory(R.drawable.health_beauty,"Health & Beauty Items","Your Beauty and Health Resources","Up to 50%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=1350385031"));

        categories.add(new StoreCategory(R.drawable.bags_luggage, "Portable & hand bags", "Stylish buys to make your Har Pal Fashionable","Up to 70%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=2454169031"));

        categories.add(new StoreCategory(R.drawable.shoes,"Footwear for Men's & Women's","best Shoes, For Best Style.","Up to 60%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=1983396031"));

        categories.add(new StoreCategory(R.drawable.sports,"Sports, Fitness & Outdoors","Be physically fit \u2013 you know you\u2019ll like it!","Up to 50%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=1984443031"));

        categories.add(new StoreCategory(R.drawable.watches,"Watches Men's must have brands","Time changes everything","Up to 40%",
                "https://www.amazon.in/b?_encoding=UTF8&tag=YOUR_ASSOCIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=3638&creative=24630&node=1350387031"));

        categories.add(new StoreCategory(R.drawable.toy_games,"Toy & Games","Learning & Education-Toyes, Games, Puzzles","Up to 50%",
                "https://www.amazon.in/b/ref=as_li_qf_br_sr_tl?ie=UTF8&node=1350380031&tag=YOUR_ASSOCIATE_TAG&camp=3638&creative=24630&linkCode=ur2&linkId=YOUR_LINK_ID"));

        // Adapter and grid are set before the content view is attached, so the grid already has
        // its items when the dialog first appears.
        StoreCategoryAdapter storeAdapter = new StoreCategoryAdapter(activity, categories);
        gridView.setAdapter(storeAdapter);
        dialog.setContentView(storeLayout);
        // Shown before returning, so callers get a dialog already on screen and need not call show
        // on it.
        dialog.show();
        return dialog;
    }
}
