package listener;

/** Stand-in for a popup's listener type. */
public interface PopupListener {
}
