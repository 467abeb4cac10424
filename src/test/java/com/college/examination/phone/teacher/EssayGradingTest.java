/*
 * Teacher-side tests of essay grading. The second bottom tab hosts CorrectionFragment with three
 * status tabs of essays read from the fake server's arguments table. The tests list and search
 * essays per tab and recover from refused pulls. They also open ArguementDetailActivity from a row
 * and grade an essay through CorrectionDialog with a photo, and they check how graded and missing
 * essays open. openTab must run first in each test, because it stores the fragment that search and
 * the later reads use.
 */
package com.college.examination.phone.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.teacher.activity.ArguementDetailActivity;
import com.college.examination.phone.teacher.activity.TeacherMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.ActivityArguementBinding;
import app.binding.AnswerQuestionBinding;
import app.binding.CorrectionListBinding;
import app.binding.DialogCorrectionBinding;
import app.dialog.CorrectionDialog;
import app.examination.ui.CorrectionFragment;
import app.examination.ui.CorrectionListFragment;

@RunWith(RobolectricTestRunner.class)
public class EssayGradingTest extends TeacherScreens {
    /**
     * Set by openTab. Search and the final grading checks read it, so they work only after a tab
     * has been opened.
     */
    private CorrectionFragment essays;

    /**
     * Clicks bottom tab 1 every time and waits for the three status fragments. It then clicks the
     * given status tab and waits until that list has at least one row.
     */
    private CorrectionListFragment openTab(TeacherMainActivity home, int tab) {
        click(((ViewGroup) home.binding.tabLayout.getChildAt(0)).getChildAt(1));
        essays = (CorrectionFragment) home.fragments.get(1);
        await(() -> essays.fragments.size() == 3);
        click(((ViewGroup) ((AnswerQuestionBinding) essays.binding).tabLayout.getChildAt(0)).getChildAt(tab));
        CorrectionListFragment list = (CorrectionListFragment) essays.fragments.get(tab);
        // An empty tab never passes this wait. After filtering, lists are awaited directly instead
        // of through openTab.
        await(() -> list.adapter != null && list.adapter.getData().size() > 0);
        return list;
    }

    private static RecyclerView rows(CorrectionListFragment list) {
        return ((CorrectionListBinding) list.binding).recyclerView;
    }

    private void search(TeacherMainActivity home, String keyword) {
        search(home, ((AnswerQuestionBinding) essays.binding).titleBar.etSearch, keyword);
    }

    /**
     * Taps the row's grade button and opens the activity it starts. It returns once the title is
     * filled, which marks the essay as loaded.
     */
    private ArguementDetailActivity openEssay(CorrectionListFragment list, int position) throws Exception {
        tap(row(rows(list), position), R.id.tv_correct);
        ArguementDetailActivity detail = open(nextStarted());
        await(() -> ((ActivityArguementBinding) detail.binding).tvQuestionTitle.getText().length() > 0);
        return detail;
    }

    @Test
    public void essaysByStatusAndSearchOnTheVisibleTab() throws Exception {
        TeacherMainActivity home = openTeacherHome();
        CorrectionListFragment all = openTab(home, 0);
        // The seeded data has two essays on the all tab: 5002 waiting and one already graded.
        assertEquals(2, all.adapter.getData().size());
        assertEquals("谈数字政府建设", text(row(rows(all), 0).findViewById(R.id.tv_title)));
        assertEquals("待批改", text(row(rows(all), 0).findViewById(R.id.tv_correction)));
        CorrectionListFragment waiting = openTab(home, 1);
        assertEquals(1, waiting.adapter.getData().size());
        assertEquals(5002, waiting.adapter.getData().get(0).getId());
        CorrectionListFragment graded = openTab(home, 2);
        assertEquals(1, graded.adapter.getData().size());
        assertEquals("已批改", text(row(rows(graded), 0).findViewById(R.id.tv_correction)));

        // The keyword search applies to the visible graded tab, which has no match.
        search(home, "数字");
        await(() -> graded.adapter.getData().isEmpty());
        // The keyword still filters when the all tab is shown again, so that tab drops to 5002
        // alone.
        openTab(home, 0);
        await(() -> all.adapter.getData().size() == 1);
        assertEquals(5002, all.adapter.getData().get(0).getId());
    }

    @Test
    public void aFailedPullEndsAndAFailedPageLoadsOnTheNextPull() throws Exception {
        // Ten extra waiting essays with ids 5501 to 5510 make 12 with the two seeded ones. The
        // first page is then full and a second page is needed for the last 2.
        for (int i = 1; i <= 10; i++) {
            server.table("arguments").add(JsonParser.parseString("{\"id\":" + (5500 + i) + ",\"title\":\"申论习作" + i + "\",\"content\":\"……\","
                    + "\"createdAt\":\"2024-03-01 08:00:00\",\"picture\":[],\"status\":1,\"userId\":1,\"userName\":\"张同学\"}"));
        }
        CorrectionListFragment all = openTab(openTeacherHome(), 0);
        SmartRefreshLayout pull = ((CorrectionListBinding) all.binding).refreshLayout;
        refused(pull, pull::autoRefresh);
        refused(pull, pull::autoLoadMore);
        // After both refusals the layout accepts a new load more, which fetches the page that
        // failed.
        pull.autoLoadMore();
        await(() -> all.adapter.getData().size() == 12);
    }

    @Test
    public void openAnEssayAndGradeItWithAPhoto() throws Exception {
        // Gives 5002 one picture before the home opens, so the detail's image list has exactly one
        // item.
        JsonArray pictures = new JsonArray();
        pictures.add(server.baseUrl() + "files/essay.png");
        server.find("arguments", 5002).add("picture", pictures);
        TeacherMainActivity home = openTeacherHome();
        CorrectionListFragment all = openTab(home, 0);
        // Row 0 of the all tab is 5002, the waiting essay, which is why its grade button is
        // visible.
        ArguementDetailActivity detail = openEssay(all, 0);
        ActivityArguementBinding screen = (ActivityArguementBinding) detail.binding;
        assertEquals("谈数字政府建设", text(screen.tvQuestionTitle));
        assertEquals("数字政府让群众少跑腿……", text(screen.tvContent));
        assertEquals("学员：张同学", text(screen.includeQuestionLayout.tvName));
        assertEquals("2024-04-05 08:00:00", text(screen.includeQuestionLayout.tvTime));
        assertEquals(1, screen.recycleView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.tvCorrect.getVisibility());

        // a photo picked in a grading dialog that was closed is not sent
        grantAlbum();
        // The photo left in this closed dialog must not appear in the correction sent later, which
        // the one-picture check below confirms.
        closeWithAPhoto(detail, screen.tvCorrect, false);
        click(screen.tvCorrect);
        CorrectionDialog dialog = (CorrectionDialog) ShadowDialog.getLatestDialog();
        DialogCorrectionBinding form = (DialogCorrectionBinding) dialog.binding;
        assertEquals("申论批改", text(form.tvType));
        chooseAlbum(row(form.recycleView, 0).findViewById(R.id.iv_upload));
        returnPhoto(detail, "grade");
        chooseAlbum(row(form.recycleView, 0).findViewById(R.id.iv_upload));
        returnPhoto(detail, "dropped");
        // The upload tile is row 0 and the photos are rows 1 and 2 in pick order, so row 2 is the
        // dropped photo and two items remain.
        tap(row(form.recycleView, 2), R.id.iv_delete);
        assertEquals(2, form.recycleView.getAdapter().getItemCount());
        form.etAnswer.setText("论点清楚，举例可再具体。");
        // a grading that fails to go out leaves the screen and the dialog as they were
        refused(() -> click(form.tvCommitAnswer));
        assertFalse(detail.isFinishing());
        assertTrue(dialog.isShowing());
        click(form.tvCommitAnswer);
        // Success is awaited by its toast; by then the dialog has closed and the grade button is
        // hidden.
        await(() -> "批改成功".equals(toast()));
        assertTrue(!dialog.isShowing());
        assertEquals(View.GONE, screen.tvCorrect.getVisibility());
        JsonObject essay = server.find("arguments", 5002);
        assertEquals(2, essay.get("status").getAsInt());
        assertEquals("论点清楚，举例可再具体。", essay.getAsJsonObject("correction").get("content").getAsString());
        assertEquals(1, essay.getAsJsonObject("correction").getAsJsonArray("picture").size());
        assertTrue(essay.getAsJsonObject("correction").getAsJsonArray("picture").get(0).getAsString().endsWith("-grade.png"));
        // Grading refreshes the lists: the all tab shows 5002 with status 2, and the waiting tab
        // becomes empty.
        await(() -> all.adapter.getData().get(0).getStatus() == 2);
        CorrectionListFragment waiting = (CorrectionListFragment) essays.fragments.get(1);
        await(() -> waiting.adapter != null && waiting.adapter.getData().isEmpty());
        assertEquals("批改成功", toast());
    }

    @Test
    public void aGradedEssayOpensFromItsRowWithoutGradingAndAMissingOneCloses() throws Exception {
        TeacherMainActivity home = openTeacherHome();
        CorrectionListFragment all = openTab(home, 0);
        click(row(rows(all), 0));
        // Tapping the waiting essay's row itself starts nothing, so grading is reached only
        // through its button.
        assertTrue(org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() == null);
        click(row(rows(all), 1));
        ArguementDetailActivity graded = open(nextStarted());
        await(() -> "论基层治理".equals(text(((ActivityArguementBinding) graded.binding).tvQuestionTitle)));
        // A graded essay opens from its row with the grade button hidden.
        assertEquals(View.GONE, ((ActivityArguementBinding) graded.binding).tvCorrect.getVisibility());

        // Id 9999 is not in the arguments table, so the detail toasts and finishes.
        Intent missing = new Intent(app(), ArguementDetailActivity.class).putExtra("id", 9999L);
        ArguementDetailActivity gone = open(ArguementDetailActivity.class, missing);
        await(gone::isFinishing);
        assertEquals("申论不存在", toast());
    }
}
