/*
 * Inflates a layout through its generated view-binding class under Robolectric, then checks the
 * tree: the root's type, a text view found by its R id that keeps the text set on it, and the
 * resource name that id resolves to.
 */
package cn.quadavan.library_res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.quadavan.customer.R;
import cn.quadavan.library_res.databinding.ResAdapterLetterBinding;

/** Inflates a layout through a first-commit binding class: checks aapt's R and resource package. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void bindingInflatesLayoutWithItsViews() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        ResAdapterLetterBinding binding = ResAdapterLetterBinding.inflate(inflater);

        assertTrue(binding.getRoot() instanceof LinearLayout);
        TextView title = binding.getRoot().findViewById(R.id.tvLetterTitle);
        title.setText("A");
        assertEquals("A", title.getText().toString());
        // The id resolves under the cn.quadavan.customer package although the binding lives in
        // library_res, so the R ids and the packaged resource table must agree on that one
        // package.
        assertEquals("cn.quadavan.customer:id/tvLetterTitle",
                binding.getRoot().getResources().getResourceName(R.id.tvLetterTitle));
    }
}
