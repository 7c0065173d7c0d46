/*
 * Binds one HookInfoBoom.PrivilegeInfo through PrivilegeViewHolder inside a real RecyclerView and
 * checks the title, the highlighted content and the tag views. A MultiTypeAdapter maps the model
 * class to the binder. The list is measured and laid out by hand so that the holder gets created
 * and bound before the assertions read it.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom;
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeViewHolderTest {

    @Test
    public void bindsTitleHighlightedContentAndTags() {
        // A fully set-up activity supplies a themed context, which the holder's layout inflation
        // needs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(HookInfoBoom.PrivilegeInfo.class, new PrivilegeViewHolder());
        // In the content, the braces mark the text to highlight, so "{5}" is expected to render as
        // "5" with a color span over it.
        adapter.setItems(List.of(new HookInfoBoom.PrivilegeInfo("Peak bonus", "Earn {5} more per order",
                List.of(new TagInfo("night"), new TagInfo("airport")))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // A RecyclerView only creates and binds holders during layout, so without this explicit
        // measure and layout pass the lookup below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Position 0 is the only item, and it fits on the 1080 by 1920 screen, so its holder is
        // attached.
        PrivilegeViewHolder.ViewHolder holder = (PrivilegeViewHolder.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Peak bonus", holder.getBinding().tvTitle.getText().toString());
        Spanned content = (Spanned) holder.getBinding().tvContent.getText();
        // The braces have been removed from the rendered text, leaving only the highlighted "5".
        assertEquals("Earn 5 more per order", content.toString());
        // There is exactly one span, it covers "5", and its color is the constant below; any other
        // span type is not checked.
        ForegroundColorSpan[] spans = content.getSpans(0, content.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0xFFFA6528, spans[0].getForegroundColor());
        assertEquals("5", content.subSequence(content.getSpanStart(spans[0]), content.getSpanEnd(spans[0])).toString());
        // Each TagInfo gets one child view, in list order, so child 1 shows "airport".
        assertEquals(2, holder.getBinding().tagFlowLayout.getChildCount());
        assertEquals("airport", ((TextView) holder.getBinding().tagFlowLayout.getChildAt(1)).getText().toString());
    }
}
