/*
 * Builds ViewModels from a fixed list of initializers, each pairing a class with a factory
 * function. Creation needs CreationExtras, which are passed to the matching factory. The plain
 * create(Class) form always throws.
 */
package app.viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        this.initializers = initializers;
    }

    public final ViewModel create(Class cls, MutableCreationExtras mutableCreationExtras) {
        ViewModel viewModel = null;
        // The loop does not stop at the first match. Every matching factory is invoked, and the
        // last match decides the result.
        for (ViewModelInitializer<?> viewModelInitializer : this.initializers) {
            if (Objects.equals(viewModelInitializer.clazz, cls)) {
                Object created = viewModelInitializer.factory.invoke(mutableCreationExtras);
                // A factory result that is not a ViewModel counts as null. If the last match
                // returns such a value, an earlier valid result is lost.
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Reached with an empty initializer list, with no match, or when the last match produced
        // no ViewModel.
        throw new IllegalArgumentException(strings.StringBuilders.startingWith("No initializer set for given class ").append(cls.getName()).toString());
    }

    @Override
    public final ViewModel create(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
