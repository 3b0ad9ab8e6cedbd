/*
 * Shows popups from inside the keyboard's input method service, where there is no Activity window
 * to own them. showDialog inflates a layout into an AlertDialog and attaches it to the keyboard
 * view's window token, full width and at the bottom of the screen. showSpinnerPopup builds a
 * PopupWindow that lists the strings of an array resource under a Spinner. If showing that list as
 * a drop-down throws, the same list goes into a plain Dialog attached to the keyboard's window
 * token instead. Every popup lives in a static field, so a new call replaces the one before it.
 * All calls need LatinIME.instance and SuggestionStripHalperView.layoutInflater to be set first.
 */
package app.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.IBinder;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.R;

public final class PopupHelper {

	/**
	 * The dialog from the latest showDialog call; the next call dismisses it before building a new
	 * one.
	 */
	public static AlertDialog calculatorDialog;
	/**
	 * Dialog used only when the spinner list cannot be shown as a drop-down; a row click dismisses
	 * it.
	 */
	public static Dialog fallbackDialog;
	/**
	 * The latest spinner list; a new list or a cancel of calculatorDialog dismisses it.
	 */
	public static PopupWindow spinnerPopup;
	
	/**
	 * One listener serves every row, because each row carries its own index, spinner and popup as
	 * tags.
	 */
	public static final SpinnerItemClickListener itemClickListener = new SpinnerItemClickListener();
	
	public static void showDialog(int dialogResId) {
		
		// The old dialog is dismissed even when the method returns early below for a missing
		// token.
		if (calculatorDialog != null) {
			calculatorDialog.dismiss();
		}
		
    	LatinIME inputMethodService = LatinIME.instance;
    	ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(inputMethodService, R.style.platformDialogTheme);
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
    	
    	IBinder windowToken = LatinIME.instance.inputView.getWindowToken();
        // A null token means the keyboard view is not attached to a window, so an attached dialog
        // could not be shown and the method stops here.
        if (windowToken == null) {
            return;
        }
    	
    	View dialogContent = SuggestionStripHalperView.layoutInflater.inflate(dialogResId, null);
    	builder.setView(dialogContent);
        
        calculatorDialog = builder.create();
        
        calculatorDialog.setCancelable(true);
        calculatorDialog.setCanceledOnTouchOutside(true);
        
        // Attach the dialog to the keyboard window and pin it to the bottom.
        Window window = calculatorDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.token = windowToken;
        // Using the keyboard's token with the attached-dialog type lets the service place the
        // dialog over the keyboard window.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        lp.gravity = Gravity.BOTTOM;
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        
        // Only the calculator's main layout has the mode buttons, and they go to the suggestion
        // strip's click listener.
        if (dialogResId == R.layout.calculator_content_main) {
        	dialogContent.findViewById(R.id.stdCalBtn).setOnClickListener(LatinIME.instance.suggestionStrip.clickListener);
            dialogContent.findViewById(R.id.scientificCalculatorBtn).setOnClickListener(LatinIME.instance.suggestionStrip.clickListener);
            dialogContent.findViewById(R.id.unitConverterBtn).setOnClickListener(LatinIME.instance.suggestionStrip.clickListener);
            
            dialogContent.findViewById(R.id.closeCalculator).setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View view) {
    				calculatorDialog.dismiss();
    			}
    		});
		}
        
        // Every layout passed in must contain closePopup, or findViewById returns null and this
        // line throws.
        dialogContent.findViewById(R.id.closePopup).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				calculatorDialog.dismiss();
			}
		});
        
        // A cancel (back key, or a touch outside as enabled above) also closes any open spinner
        // list.
        calculatorDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface di) {
            	if (spinnerPopup != null) {
            		spinnerPopup.dismiss();
            	}
            	
            	// If a newer dialog has since replaced the field, the field's dialog is dismissed;
            	// di is dismissed when it is still current or when the field is null.
            	if (calculatorDialog == di) {
            		di.dismiss();
            	} else {
            		if (calculatorDialog != null) {
            			calculatorDialog.dismiss();
            		} else {
            			di.dismiss();
            		}
            	}
            }
        });
        
        calculatorDialog.show();
        
	}
	
	public static void showSpinnerPopup(int arrayId, Spinner spinner) {
		
		try {
			// Errors from closing the previous list are only logged, so the new list is still
			// built.
			if (spinnerPopup != null && spinnerPopup.isShowing()) {
				spinnerPopup.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		View view = SuggestionStripHalperView.layoutInflater.inflate(R.layout.spinner_popupwindow, null);
		LinearLayout container = view.findViewById(R.id.spinnerPopupContainer);
		
    	int location[] = new int[2];
    	String []data = LatinIME.instance.getResources().getStringArray(arrayId);
    	
    	int spinnerWidth = spinner.getWidth();
    	// getWidth is 0 before the first layout pass, so the measured width is used instead.
    	if (spinnerWidth <= 0) {
    		spinnerWidth = spinner.getMeasuredWidth();
    	}
    	
    	spinnerPopup = new PopupWindow(LatinIME.instance);
    	spinnerPopup.setWidth(spinnerWidth);
    	spinnerPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    	spinnerPopup.setTouchable(true);
    	// Not focusable, so opening the list does not take focus from the window beneath it.
    	spinnerPopup.setFocusable(false);
    	spinnerPopup.setOutsideTouchable(true);
    	
    	for (int i = 0; i < data.length; i++) {
    		
    		View item = SuggestionStripHalperView.layoutInflater.inflate(R.layout.spinner_item, null);
    		TextView textView = item.findViewById(R.id.spinnerTextView);
    		textView.setOnClickListener(itemClickListener);
    		
    		textView.setBackgroundColor(Color.WHITE);
    		textView.setTextColor(Color.BLACK);
    		textView.setText(data[i]);
    		// Rows keep their array index as the plain tag, so the third string gets 2; the two
    		// resource ids serve only as keys for the spinner and popup tags.
    		textView.setTag(i);
    		textView.setTag(R.string.label_done_key, spinner);
    		textView.setTag(R.string.label_go_key, spinnerPopup);
    		
    		container.addView(item);
    	}
    	
    	spinnerPopup.setContentView(view);
    	
    	spinner.getLocationOnScreen(location);
    	
    	try {
    		// Shows the list just below the spinner.
    		spinnerPopup.showAsDropDown(spinner);    		
		} catch (Exception e) {
			
			// Fall back to a dialog attached to the keyboard window.
			if (fallbackDialog != null) {
				fallbackDialog.dismiss();
			}
			
			// A view can have only one parent, so the list is detached from the popup before it
			// becomes the dialog's content.
			spinnerPopup.setContentView(new TextView(LatinIME.instance));
			
			try {
				ViewGroup parent = (ViewGroup) view.getParent();
				if (parent != null) {
					parent.removeAllViews();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			
			IBinder windowToken = LatinIME.instance.inputView.getWindowToken();
	        if (windowToken == null) {
	            return;
	        }
	        
	        fallbackDialog = new Dialog(LatinIME.instance);
	    	
	        Window window = fallbackDialog.getWindow();
	        WindowManager.LayoutParams lp = window.getAttributes();
	        lp.token = windowToken;
	        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
	        window.setAttributes(lp);
	        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
	        
	        // Must come before setContentView, since window features have to be requested before
	        // content is added.
	        fallbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        fallbackDialog.setContentView(view);
	        
	        fallbackDialog.show();
			
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the row's three tags, moves the spinner to the stored index and closes the popup the
	 * row belongs to.
	 */
	private static final class SpinnerItemClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View view) {
			int position = (Integer) view.getTag();
			Spinner spinner = (Spinner) view.getTag(R.string.label_done_key);
			PopupWindow popupWindow = (PopupWindow) view.getTag(R.string.label_go_key);
			
			spinner.setSelection(position);
			popupWindow.dismiss();
			// A row in the fallback dialog closes that dialog too.
			if (fallbackDialog != null) {
				fallbackDialog.dismiss();
			}
		}
	}
}
