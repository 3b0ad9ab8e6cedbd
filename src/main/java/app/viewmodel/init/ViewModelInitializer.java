package app.viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {

    public final Class<T>                     clazz;
    public final Function1<CreationExtras, T> factory;

    /**
     * Only the class varies. The factory is always the shared y_2.u, cast unchecked to this
     * initializer's type.
     */
    public ViewModelInitializer(Class clazz) {
        y_2 defaultFactory = y_2.u;
        this.clazz = clazz;
        this.factory = (Function1<CreationExtras, T>) (Function1) defaultFactory;
    }
}
