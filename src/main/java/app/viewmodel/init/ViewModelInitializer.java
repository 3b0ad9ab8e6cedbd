package app.viewmodel.init;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {

    public final Class<T>                     clazz;
    public final Function1<CreationExtras, T> factory;

    /**
     * Only the class varies. The factory is always the shared DefaultInitializer, cast unchecked to
     * this initializer's type.
     */
    public ViewModelInitializer(Class clazz) {
        DefaultInitializer defaultFactory = DefaultInitializer.INSTANCE;
        this.clazz = clazz;
        this.factory = (Function1<CreationExtras, T>) (Function1) defaultFactory;
    }
}
