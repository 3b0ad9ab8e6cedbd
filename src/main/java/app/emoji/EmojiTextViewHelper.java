/*
 * Keeps a TextView's input filters and transformation method in step with an on/off emoji flag,
 * using the emoji2 EmojiInputFilter and EmojiTransformationMethod. The outer helper always builds
 * an EmojiCompatHelper, which checks EmojiCompat.isConfigured on each call and only then forwards
 * to a TextViewHelper that does the real work. EmojiHelperBase only supplies the shared method
 * set. TextViewHelper.setEnabled stores the flag first, then wraps or unwraps the transformation
 * method, then rebuilds the filter array, so both steps read the new flag.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.viewsintegration.EmojiInputFilter;
import androidx.emoji2.viewsintegration.EmojiTransformationMethod;

public final class EmojiTextViewHelper {

    public static final class EmojiCompatHelper extends EmojiHelperBase {

        /**
         * Built even when EmojiCompat is not configured, so a flag stored before configuration is
         * still there for later calls.
         */
        public final TextViewHelper delegate;

        public EmojiCompatHelper(TextView textView) {
            delegate = new TextViewHelper(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] filters) {
            // Filters pass through unchanged while EmojiCompat is not configured.
            return !EmojiCompat.isConfigured() ? filters : delegate.applyFilters(filters);
        }

        @Override
        public final void refresh(boolean update) {
            // Delegates only when EmojiCompat is configured; otherwise the refresh is dropped.
            if (EmojiCompat.isConfigured()) {
                delegate.refresh(update);
            }
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // With EmojiCompat not configured only the flag is stored; the view's filters and transformation stay
            // unchanged.
            if (!EmojiCompat.isConfigured()) {
                delegate.enabled = enabled;
            } else {
                delegate.setEnabled(enabled);
            }
        }
    }

    public static final class TextViewHelper extends EmojiHelperBase {
        /**
         * The one filter instance this helper adds; applyFilters finds it by identity, so it must
         * stay the same object.
         */
        public final EmojiInputFilter emojiFilter;
        /**
         * Starts true, so a new helper adds its filter and wraps the transformation on first use.
         */
        public boolean enabled;
        public final TextView textView;

        public TextViewHelper(final TextView textView) {
            this.textView = textView;
            enabled = true;
            emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] filters) {
            // Disabled: removes every EmojiInputFilter, not only this helper's, e.g. [A, filter, B]
            // becomes [A, B]; with none found the same array is returned.
            if (!enabled) {
                // Keys are the array positions of each EmojiInputFilter found, and its size is the
                // count to drop.
                SparseArray emojiFilters = new SparseArray(1);
                for (int i = 0; i < filters.length; i++) {
                    InputFilter inputFilter = filters[i];
                    if (inputFilter instanceof EmojiInputFilter) {
                        emojiFilters.put(i, inputFilter);
                    }
                }
                if (emojiFilters.size() == 0) {
                    return filters;
                }
                // For example, three filters with one emoji filter give an array of two.
                InputFilter[] remaining = new InputFilter[filters.length - emojiFilters.size()];
                int next = 0;
                for (int j = 0; j < filters.length; j++) {
                    // A negative index means position j held no emoji filter, so that filter is
                    // kept in its original order.
                    if (emojiFilters.indexOfKey(j) < 0) {
                        remaining[next] = filters[j];
                        next++;
                    }
                }
                return remaining;
            }
            // Enabled: appends this helper's own filter once, e.g. [A, B] becomes [A, B,
            // emojiFilter]; the identity check means another EmojiInputFilter does not block it.
            int length = filters.length;
            for (int i = 0; i < length; i++) {
                if (filters[i] == emojiFilter) {
                    return filters;
                }
            }
            InputFilter[] withEmojiFilter = new InputFilter[(filters.length + 1)];
            System.arraycopy(filters, 0, withEmojiFilter, 0, length);
            withEmojiFilter[length] = emojiFilter;
            return withEmojiFilter;
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // The flag must be set before both calls below, since each reads it.
            this.enabled = enabled;
            updateTransformationMethod();
            textView.setFilters(applyFilters(textView.getFilters()));
        }

        public final void updateTransformationMethod() {
            TransformationMethod transformationMethod = textView.getTransformationMethod();
            // Wraps the current method unless it is already emoji-wrapped, which avoids double
            // wrapping, or is a password method, which is left as set.
            if (enabled) {
                if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    transformationMethod = new EmojiTransformationMethod(transformationMethod);
                }
            } else if (transformationMethod instanceof EmojiTransformationMethod) {
                // Disabling unwraps to the method the emoji wrapper held; any other method is
                // kept.
                transformationMethod = ((EmojiTransformationMethod) transformationMethod).originalMethod;
            }
            textView.setTransformationMethod(transformationMethod);
        }

        @Override
        public final void refresh(boolean update) {
            // Only the transformation is reapplied; the filters are left as they are.
            if (update) {
                updateTransformationMethod();
            }
        }
    }

    public static class EmojiHelperBase {
        public InputFilter[] applyFilters(InputFilter[] filters) {
            // throw null raises a NullPointerException, so both subclasses here override all three
            // methods.
            throw null;
        }

        public void refresh(boolean update) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }
    }

    public final EmojiHelperBase impl;

    public EmojiTextViewHelper(TextView textView) {
        // Fails fast here rather than later inside the TextViewHelper constructor.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        impl = new EmojiCompatHelper(textView);
    }
}
