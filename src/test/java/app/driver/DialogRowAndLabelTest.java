/*
 * Robolectric tests for three separate pieces. TextDialog is hosted by a real DriverMainActivity,
 * so it has an activity context and a Dialogs.Host. The other two are InfoRowAdapter's row holder
 * and ButtonLabelSupplier's mapping from index to label. The tests pin down that hiding the dialog
 * text keeps its space, that a created row is not yet attached to the list, and that only indices
 * 0 and 1 have labels.
 */
package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.driver.dialogs.TextDialog;
import app.driver.infowidget.InfoRowAdapter;
import app.logic.dialog.DialogSpec;
import app.view.dialog.common.host.ButtonLabelHost;
import app.view.dialog.common.host.ButtonLabelSupplier;

import com.multibrains.taxi.newdriver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sd.com.rahal.khartoum.driver.R;

@RunWith(RobolectricTestRunner.class)
public class DialogRowAndLabelTest {

    @Test
    public void textDialogShowsItsMessageAndHidesItsTextWithoutGivingUpItsSpace() {
        // setupActivity runs the activity through create, start and resume, so the host is fully
        // set up before the dialog is built.
        DriverMainActivity host = Robolectric.setupActivity(DriverMainActivity.class);
        TextDialog dialog = new TextDialog(host, host, new DialogSpec.Params());
        dialog.show();
        dialog.showMessage("Trip finished");
        assertEquals("Trip finished", ((TextView) dialog.findViewById(R.id.dialog_with_text_message)).getText().toString());

        dialog.textWrapper.setVisible(false);
        // The expected value is INVISIBLE rather than GONE: unlike ViewWidget.setVisible, this
        // wrapper keeps the text's layout space.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.dialog_with_text_text).getVisibility());
    }

    @Test
    public void infoRowHolderHoldsBothColumnsAndLeavesAddingTheRowToTheList() {
        LinearLayout list = new LinearLayout(RuntimeEnvironment.getApplication());
        // View type 0 is passed, and the cast succeeds only because the adapter returns its own
        // InfoRowViewHolder type.
        InfoRowAdapter.InfoRowViewHolder holder = (InfoRowAdapter.InfoRowViewHolder) new InfoRowAdapter().createViewHolder(list, 0);
        assertSame(holder.itemView.findViewById(R.id.info_row_widget_left_column), holder.leftColumn);
        assertSame(holder.itemView.findViewById(R.id.info_row_widget_right_column), holder.rightColumn);
        // A null parent means the row view was not added to the list; adding it is left to the
        // list.
        assertNull(holder.itemView.getParent());
    }

    @Test
    public void buttonLabelsAreExitAndOkAndNothingElse() {
        ButtonLabelHost host = new ButtonLabelHost(RuntimeEnvironment.getApplication());
        assertEquals("Exit", new ButtonLabelSupplier(0, host).get());
        assertEquals("Ok", new ButtonLabelSupplier(1, host).get());
        // Index 2 has no label, and get then fails with NullPointerException rather than returning
        // null.
        assertThrows(NullPointerException.class, () -> new ButtonLabelSupplier(2, host).get());
    }
}
