package app.view.dialog.common.host;

import java.util.function.Supplier;

import sd.com.rahal.khartoum.driver.R;

// Supplies a button label from the owner's context: 0 gives "Exit", 1 gives "Ok".
public final class ButtonLabelSupplier
        implements Supplier<String> {

    public final int choice;

    public final Object owner;

    public ButtonLabelSupplier(final int choice, final Object owner) {
        this.choice = choice;
        this.owner = owner;
    }

    @Override
    public final String get() {
        // Any choice other than 0 or 1 throws NullPointerException.
        switch (choice) {
            case 0:
                // The owner must be a ButtonLabelHost, or this cast throws ClassCastException.
                return ((ButtonLabelHost) owner)
                        .context.getString(R.string.General_Button_Exit);

            case 1:
                return ((ButtonLabelHost) owner)
                        .context.getString(R.string.General_Button_Ok);

            default:
                throw new NullPointerException();
        }
    }

}
