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
            if (((EmojiCompat.isConfigured() ? 1 : 0) ^ 1) == 0) {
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
        public final EmojiInputFilter emojiFilter;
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
                SparseArray sparseArray = new SparseArray(1);
                for (int i = 0; i < filters.length; i++) {
                    InputFilter inputFilter = filters[i];
                    if (inputFilter instanceof EmojiInputFilter) {
                        sparseArray.put(i, inputFilter);
                    }
                }
                if (sparseArray.size() == 0) {
                    return filters;
                }
                InputFilter[] inputFilterArr = new InputFilter[filters.length - sparseArray.size()];
                int i2 = 0;
                for (int i3 = 0; i3 < filters.length; i3++) {
                    if (sparseArray.indexOfKey(i3) < 0) {
                        inputFilterArr[i2] = filters[i3];
                        i2++;
                    }
                }
                return inputFilterArr;
            }
            // Enabled: appends this helper's own filter once, e.g. [A, B] becomes [A, B,
            // emojiFilter]; the identity check means another EmojiInputFilter does not block it.
            int length = filters.length;
            for (int i4 = 0; i4 < length; i4++) {
                if (filters[i4] == emojiFilter) {
                    return filters;
                }
            }
            InputFilter[] inputFilterArr2 = new InputFilter[(filters.length + 1)];
            System.arraycopy(filters, 0, inputFilterArr2, 0, length);
            inputFilterArr2[length] = emojiFilter;
            return inputFilterArr2;
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // The flag is set first because both steps below read it.
            this.enabled = enabled;
            updateTransformationMethod();
            textView.setFilters(applyFilters(textView.getFilters()));
        }

        public final void updateTransformationMethod() {
            TransformationMethod transformationMethod = textView.getTransformationMethod();
            // Wraps unless already wrapped or a password method, so password fields stay unwrapped
            // and wrapping never nests.
            if (enabled) {
                if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    transformationMethod = new EmojiTransformationMethod(transformationMethod);
                }
            } else if (transformationMethod instanceof EmojiTransformationMethod) {
                transformationMethod = ((EmojiTransformationMethod) transformationMethod).originalMethod;
            }
            textView.setTransformationMethod(transformationMethod);
        }

        @Override
        public final void refresh(boolean update) {
            // Only the transformation is reapplied; filters are left as they are.
            if (update) {
                updateTransformationMethod();
            }
        }
    }

    public static class EmojiHelperBase {
        public InputFilter[] applyFilters(InputFilter[] filters) {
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
        // Rejects null up front so no helper is built around a null view.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        impl = new EmojiCompatHelper(textView);
    }
}
