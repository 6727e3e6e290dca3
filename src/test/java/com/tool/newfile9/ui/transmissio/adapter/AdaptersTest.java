/*
 * Robolectric tests that build list adapters against a plain Activity and check what each bound
 * row shows and what its clicks report. Most checks go through row(), which creates a holder for
 * the position's view type and binds it, so a fresh row reflects only the adapter's own state.
 * Click listeners append strings to the shared clicks list, and the tests compare the whole list,
 * which fixes both the order and the count of callbacks. Selection tests click one row, rebuild
 * rows and read the selection drawable through checked().
 */
package com.tool.newfile9.ui.transmissio.adapter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FileIOUtils;
import com.kathline.library.content.ZFileBean;
import com.tool.newfile9.entitys.*;
import com.tool.newfile9.ui.transmissio.data.PhoneNameInfo;
import com.vbft.filetransmission.entitys.TransmissionRecordEntity;
import com.viterbi.common.base.*;
import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> clicks = new ArrayList<>();

    /**
     * The position's own view type is passed because adapters with several layouts inflate a
     * different row for each type; the FrameLayout is only a throwaway parent for inflation.
     */
    private MyRecylerViewHolder row(BaseRecylerAdapter<?> adapter, int position) {
        MyRecylerViewHolder h = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        adapter.onBindViewHolder(h, position);
        return h;
    }

    /**
     * Compares constant states because getDrawable hands back a new Drawable each time, while
     * drawables from the same resource share one constant state.
     */
    private boolean checked(MyRecylerViewHolder holder) {
        return holder.getImageView(R.id.iv_select).getDrawable().getConstantState() == activity.getDrawable(R.mipmap.ic_selected).getConstantState();
    }

    @Test
    public void contactsSelectionMovesToTheTappedRow() {
        ContactsAdapter adapter = new ContactsAdapter(activity, List.of(new PhoneNameInfo("Ann", "1"), new PhoneNameInfo("Bo", "2")), R.layout.item_contacts_list);
        // The expected list shows that a click on the whole row reaches this listener with a view
        // whose id is iv_select.
        adapter.setButtonClickListener((v, p, item) -> clicks.add(item.getName() + (v.getId() == R.id.iv_select)));
        row(adapter, 0).itemView.performClick();
        // The holder is rebuilt before the check, so this proves the adapter stored the selection,
        // not that the clicked view changed.
        assertTrue(checked(row(adapter, 0)));
        row(adapter, 1).itemView.performClick();
        // Selecting row 1 clears row 0, so at most one row is checked.
        assertFalse(checked(row(adapter, 0)));
        assertTrue(checked(row(adapter, 1)));
        assertEquals("Bo", adapter.getSelectedData().getName());
        assertEquals(List.of("Anntrue", "Botrue"), clicks);
    }

    @Test
    public void receiveRecordsUseTheContactRowOnlyForType3() {
        // The type 3 record points at a JSON file holding a contact array, and its row shows the
        // first entry's name and number in place of a file name and size.
        File json = new File(activity.getFilesDir(), "c.json");
        FileIOUtils.writeFileFromString(json, "[{\"name\":\"Ann\",\"phoneNumber\":\"555\"}]");
        ReceiveRecordAdapter adapter = new ReceiveRecordAdapter(activity, List.of(new ReceiveRecordEntity(3, json.getPath(), 9),
                new ReceiveRecordEntity(1, "/sdcard/p.jpg", 2048)), R.layout.item_image_list);
        MyRecylerViewHolder contact = row(adapter, 0), image = row(adapter, 1);
        assertEquals("Ann", contact.getTextView(R.id.tv_file_name).getText().toString());
        assertEquals("555", contact.getTextView(R.id.tv_file_size).getText().toString());
        assertEquals(View.INVISIBLE, contact.getView(R.id.iv_more).getVisibility());
        // The other record gets a different layout without tv_file_name, so the lookup gives null.
        assertNull(image.getView(R.id.tv_file_name));
        // Only the last path segment of /sdcard/p.jpg is shown.
        assertEquals("p.jpg", image.getTextView(R.id.tv_name).getText().toString());
        assertEquals(View.VISIBLE, image.getView(R.id.iv_more).getVisibility());
    }

    @Test
    public void deviceTransferAndFileRowsBindTheirData() {
        DeviceRecordAdapter devices = new DeviceRecordAdapter(activity, List.of(new DeviceRecordEntity("Mate", "net", "k")), R.layout.item_device_record);
        devices.setButtonClickListener((v, p, item) -> clicks.add(item.getDeviceName() + (v.getId() == R.id.iv_send ? " send" : " receive")));
        MyRecylerViewHolder device = row(devices, 0);
        device.getView(R.id.iv_send).performClick();
        device.getView(R.id.iv_receive).performClick();
        assertEquals(List.of("Mate send", "Mate receive"), clicks);

        TransmissionRecordEntity contact = new TransmissionRecordEntity();
        // With fileType 5 the name comes from the JSON in extra, not from filePath, and the
        // portrait view is shown while iv is hidden.
        contact.fileType = 5;
        contact.filePath = "/c.json";
        contact.extra = "{\"name\":\"Ann\",\"phoneNumber\":\"555\"}";
        MyRecylerViewHolder record = row(new TransferRecordAdapter(activity, List.of(contact), R.layout.item_file_transfer_record), 0);
        assertEquals("Ann", record.getTextView(R.id.tv_name).getText().toString());
        assertEquals(View.VISIBLE, record.getView(R.id.portrait).getVisibility());
        assertEquals(View.INVISIBLE, record.getView(R.id.iv).getVisibility());

        ZFileBean song = new ZFileBean("a.mp3", "/sdcard/a.mp3", 1536, 0);
        // 1536 bytes / 1024 = 1.5, shown as 1.5KB.
        assertEquals("1.5KB", row(new AudioAdapter(activity, List.of(song), R.layout.item_audio_list), 0).getTextView(R.id.tv_size).getText().toString());
        ImageAdapter images = new ImageAdapter(activity, List.of(song, song), R.layout.item_image_list);
        // The same bean sits at both positions, so the check proves the mark follows the index,
        // not the item.
        images.setSelectedIndex(1);
        assertEquals(View.VISIBLE, row(images, 1).getView(R.id.iv_selected).getVisibility());
        assertEquals(View.INVISIBLE, row(images, 0).getView(R.id.iv_selected).getVisibility());
    }

    @Test
    public void aRecycledRecordRowShowsItsOwnVideoLength() {
        List<TransmissionRecordEntity> videos = new ArrayList<>();
        for (String name : new String[]{"trip", "talk"}) {
            TransmissionRecordEntity video = new TransmissionRecordEntity();
            video.fileType = 2;
            video.filePath = "/sdcard/" + name + ".mp4";
            // Robolectric's retriever returns the duration registered for each path: 65000 ms is
            // 65 s, shown as 01:05, and 3000 ms is shown as 00:03.
            ShadowMediaMetadataRetriever.addMetadata(video.filePath, MediaMetadataRetriever.METADATA_KEY_DURATION, name.equals("trip") ? "65000" : "3000");
            videos.add(video);
        }
        TransferRecordAdapter adapter = new TransferRecordAdapter(activity, videos, R.layout.item_file_transfer_record);
        MyRecylerViewHolder holder = row(adapter, 0);
        assertEquals("01:05", holder.getTextView(R.id.tv_media_length).getText().toString());
        // Rebinding the same holder to the other item checks that a recycled row gets the new
        // length instead of keeping the old one.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("00:03", holder.getTextView(R.id.tv_media_length).getText().toString());
    }

    @Test
    public void appSelectionMovesToTheTappedRow() {
        List<AppInfo> apps = new ArrayList<>(List.of(new AppInfo(), new AppInfo(), new AppInfo()));
        AppAdm2Adapter adapter = new AppAdm2Adapter(activity, apps, R.layout.item_app_list);
        // Kept by reference because removing the first entry shifts the indexes; assertSame then
        // checks that this same object is still the selection.
        AppInfo second = apps.get(1);
        row(adapter, 0).itemView.performClick();
        assertTrue(checked(row(adapter, 0)));
        row(adapter, 1).itemView.performClick();
        assertFalse(checked(row(adapter, 0)));
        assertTrue(checked(row(adapter, 1)));

        // an earlier entry removed: the selection stays on its app; the selected one removed: none
        adapter.remove(apps.get(0));
        assertSame(second, adapter.getSelectedData());
        adapter.remove(second);
        assertNull(adapter.getSelectedData());
    }
}
