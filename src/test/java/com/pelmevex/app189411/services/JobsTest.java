/*
 * Drives the jobs channel of the app under Robolectric. Tests add the back-end answers they need,
 * start the app on home and tap the 招聘 channel. Each then follows one flow by tapping texts and
 * clicking views. It checks which activity is in front, what it shows, which toasts appeared and
 * which requests reached the server. setUp adds a two-channel category answer and the job
 * category, config and recruiter list answers on top of the base setup. Flows that post or manage
 * content call signIn first, and some of them check that the login screen comes up while nobody is
 * signed in.
 */
package com.pelmevex.app189411.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.home.WorkAddJobActivity;
import com.pelmevex.app189411.ui.home.WorkAddResumeActivity;
import com.pelmevex.app189411.ui.home.WorkCompanyActivity;
import com.pelmevex.app189411.ui.home.WorkCompanyAddActivity;
import com.pelmevex.app189411.ui.home.WorkJobDetailActivity;
import com.pelmevex.app189411.ui.home.WorkListActivity;
import com.pelmevex.app189411.ui.home.WorkTabListActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** 招聘 (jobs): the home channel of type 18, a posting's page, and posting a job. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends ServicesBase {
    @Override
    public void setUp() throws Exception {
        // The base setUp answers getAPP with one channel. This setUp calls it first and then
        // answers the same path with two channels, so the home in every test here has a 招聘 channel
        // of type 18 to tap.
        super.setUp();
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"3\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1},"
                + "{\"cateName\":\"招聘\",\"cid\":40,\"type\":18}]}}");
        // 财务, the one job category, is the choice the filter test picks in its dialog.
        answer("v1/job/category", "{\"code\":0,\"data\":[{\"categoryID\":1,\"categoryName\":\"财务\"}]}");
        answer("v1/job/config", "{\"code\":0,\"data\":{}}");
        // The single recruiter posting supplies the texts the channel test looks for; its visits
        // value 9 is shown as 9浏览.
        answer("v1/job/recruiter/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":32,\"contentID\":4,\"position\":\"会计\",\"salaryText\":\"5-8千\","
                + "\"companyName\":\"某公司\",\"categoryName\":\"财务\",\"workingYearsText\":\"3年\",\"area\":\"城区\",\"visits\":\"9\"}]}}");
    }

    @Test
    public void theJobChannelListsPostingsAndOpensOne() throws Exception {
        // The detail answer carries the content and mobile fields that the posting page puts into
        // its head views.
        answer("v1/job/recruiter/get", "{\"code\":0,\"data\":{\"companyName\":\"某公司\",\"position\":\"会计\",\"mobile\":\"13800000000\","
                + "\"categoryName\":\"财务\",\"salaryText\":\"5-8千\",\"area\":\"城区\",\"content\":\"负责记账\"}}");
        home();
        host.tap("招聘");
        host.run(800);
        // Texts from both tab titles and from the one posting row must all be on screen together.
        assertTrue(host.texts().containsAll(Arrays.asList("热门岗位", "专业人才", "会计", "5-8千", "某公司", "财务", "3年", "城区", "9浏览")));
        // the 专业人才 page lists the seekers
        answer("v1/job/seeker/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":33,\"contentID\":6,\"nickname\":\"小王\",\"age\":25,\"visits\":\"1\"}]}}");
        // The seeker answer is added only here, after the channel has loaded; its age 25 appears
        // as 25岁.
        host.tap("专业人才");
        host.run(500);
        assertTrue(host.texts().containsAll(Arrays.asList("小王", "25岁")));
        // Back on 热门岗位 so the 会计 posting row can be tapped.
        host.tap("热门岗位");

        host.tap("会计");
        host.run(800);
        // The posting page must be in front, with the company, position, content and phone from
        // the detail answer in its head views.
        Activity detail = host.front();
        assertEquals(WorkJobDetailActivity.class, detail.getClass());
        assertEquals("某公司", ((TextView) detail.findViewById(R.id.job_head_title)).getText().toString());
        assertEquals("会计", ((TextView) detail.findViewById(R.id.job_head_name)).getText().toString());
        assertEquals("负责记账", ((TextView) detail.findViewById(R.id.job_head_desc)).getText().toString());
        assertEquals("13800000000", ((TextView) detail.findViewById(R.id.job_head_phone)).getText().toString());
    }

    @Test
    public void aPostingWithoutADescriptionOpensWithItsNotice() throws Exception {
        // Unlike the first test's detail answer, this one has no content field.
        answer("v1/job/recruiter/get", "{\"code\":0,\"data\":{\"companyName\":\"某公司\",\"position\":\"会计\"}}");
        home();
        host.tap("招聘");
        host.run(800);
        host.tap("会计");
        host.run(800);
        assertEquals(WorkJobDetailActivity.class, host.front().getClass());
        // The page still opens, and a dialog is showing over it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void postingAJobNeedsASignedInUserAndStopsAtTheFirstEmptyField() throws Exception {
        // With company true, 发布 leads to the job form; the two tests that answer company false get
        // the company form instead.
        answer("v1/job/user", "{\"code\":0,\"data\":{\"company\":true}}");
        home();
        host.tap("招聘");
        host.run(800);
        // Nobody is signed in yet, so 发布 brings up the login screen instead of the form.
        host.tap("发布");
        assertEquals(LoginActivity.class, host.front().getClass());
        // Closing the login returns to the channel, where signIn then stores a user without going
        // through the login screen.
        host.front().finish();
        host.run(100);

        signIn();
        host.tap("发布");
        host.run(500);
        Activity add = host.front();
        assertEquals(WorkAddJobActivity.class, add.getClass());
        // Submitting the untouched form stops at its first required field, the position name, and
        // sends no create request.
        add.findViewById(R.id.submit).performClick();
        host.run(300);
        assertTrue(ShadowToast.showedToast("请输入岗位名称"));
        assertFalse(host.server.requests.contains("POST /v2/job/recruiter/create"));
    }

    @Test
    public void myPostingsChangeTheirRecruitmentStatusThroughTheBottomDialog() throws Exception {
        // The user's own posting has status 1 and shows its status text 正在招聘, which is what gets
        // tapped below.
        answer("v1/job/recruiter/my", "{\"code\":0,\"data\":{\"list\":[{\"views\":32,\"contentID\":4,\"status\":1,\"position\":\"会计\","
                + "\"recruitmentStatusCN\":\"正在招聘\",\"visits\":\"2\"}]}}");
        // The status update answers with code 0, which the page reports with the toast 操作成功.
        answer("v2/job/recruiter/updateRecruitmentStatus", "{\"code\":0,\"message\":\"ok\"}");
        signIn();
        home();
        host.tap("招聘");
        host.run(800);
        // 我的 opens the list of the signed-in user's own postings.
        host.tap("我的");
        host.run(500);
        assertEquals(WorkListActivity.class, host.front().getClass());
        // The list activity is started with a views extra of 32, the value given in the posting
        // answers.
        assertEquals(32, host.front().getIntent().getIntExtra("views", 0));
        assertTrue(host.texts().containsAll(Arrays.asList("我的发布", "会计", "正在招聘", "发布职位")));

        // Tapping the status text opens a dialog whose list holds the status choices.
        host.tap("正在招聘");
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // performItemClick needs a row view, so the adapter builds one for position 2, the third
        // choice; position and id are both passed as 2.
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        host.run(500);
        // Choosing a status sends the change as a PUT.
        assertTrue(host.server.requests.contains("PUT /v2/job/recruiter/updateRecruitmentStatus"));
        assertTrue(ShadowToast.showedToast("操作成功"));
    }

    @Test
    public void aUserWithoutACompanyIsSentToAddOneWhichNeedsItsName() throws Exception {
        // With company false, 发布 opens the company form instead of the job form.
        answer("v1/job/user", "{\"code\":0,\"data\":{\"company\":false}}");
        // status 1: the user has no company on record yet
        answer("v1/job/company/get", "{\"code\":0,\"data\":{\"status\":1}}");
        submitAnEmptyCompanyForm();
        // The empty name stops the submit before any create request is sent.
        assertFalse(host.server.requests.contains("POST /v2/job/company/create"));
    }

    @Test
    public void aUserWithNoCompanyRecordCanFillInTheForm() throws Exception {
        answer("v1/job/user", "{\"code\":0,\"data\":{\"company\":false}}");
        // With data null there is no company record at all, and the empty form must still open.
        answer("v1/job/company/get", "{\"code\":0,\"data\":null}");
        submitAnEmptyCompanyForm();
    }

    /** From the home's 招聘 tab, 发布 opens the company form, whose empty submit asks for the name. */
    private void submitAnEmptyCompanyForm() throws Exception {
        // Signing in first lets 发布 go past the login screen.
        signIn();
        home();
        host.tap("招聘");
        host.run(800);
        host.tap("发布");
        host.run(500);
        Activity company = host.front();
        assertEquals(WorkCompanyAddActivity.class, company.getClass());
        company.findViewById(R.id.tv_submit).performClick();
        host.run(300);
        assertTrue(ShadowToast.showedToast("请输入公司名称"));
    }

    @Test
    public void theFilterDialogReloadsTheListWithTheChosenCategory() throws Exception {
        home();
        host.tap("招聘");
        host.run(800);
        // Requests are recorded as "METHOD /path". Counting the recruiter list requests before
        // filtering lets the check demand exactly one more afterwards.
        long before = host.server.requests.stream().filter(r -> r.endsWith("/job/recruiter/list")).count();
        // The filter view opens the category dialog, whose 财务 entry comes from the job category
        // answer in setUp.
        host.front().findViewById(R.id.work_filter).performClick();
        host.run(100);
        host.tap("财务");
        // tv_yes confirms the dialog, which reloads the list once with the chosen category.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        host.run(500);
        assertEquals(before + 1, host.server.requests.stream().filter(r -> r.endsWith("/job/recruiter/list")).count());
    }

    @Test
    public void homesJobBarOpensMyPostsInTabsAndTheResumeForm() throws Exception {
        // The recruiter list has one posting and the seeker list is empty, so each of the two tabs
        // has its own answer.
        answer("v1/job/recruiter/my", "{\"code\":0,\"data\":{\"list\":[{\"views\":32,\"contentID\":4,\"status\":1,\"position\":\"会计\",\"visits\":\"2\"}]}}");
        answer("v1/job/seeker/my", "{\"code\":0,\"data\":{\"list\":[]}}");
        signIn();
        home();
        host.tap("招聘");
        host.run(800);
        // the bar that home shows under the jobs channel
        host.front().findViewById(R.id.work_bottom_view).findViewById(R.id.btn_my).performClick();
        host.run(800);
        assertEquals(WorkTabListActivity.class, host.front().getClass());
        // The tab screen shows its title, both tab names and the posting from the recruiter
        // answer.
        assertTrue(host.texts().containsAll(Arrays.asList("我的发布", "我的招聘", "我的求职", "会计")));
        assertTrue(host.server.requests.contains("GET /v1/job/recruiter/my"));

        host.tap("我的求职");
        // Switching to 我的求职 requests the user's seeker entries.
        assertTrue(host.server.requests.contains("GET /v1/job/seeker/my"));
        // 我要找工作 opens the resume form.
        host.tap("我要找工作");
        host.run(500);
        Activity resume = host.front();
        assertEquals(WorkAddResumeActivity.class, resume.getClass());
        // An empty resume stops at age, its first required field, before any create request.
        resume.findViewById(R.id.submit).performClick();
        host.run(300);
        assertTrue(ShadowToast.showedToast("请输入年龄"));
        assertFalse(host.server.requests.contains("POST /v2/job/seeker/create"));
    }

    @Test
    public void theCompanyPickerOffersToAddOneAndHandsTheChosenCompanyBack() throws Exception {
        answer("v1/job/user", "{\"code\":0,\"data\":{\"company\":true}}");
        // One company, with id 12, for the picker to list.
        answer("v1/job/company/my", "{\"code\":0,\"data\":{\"list\":[{\"companyID\":12,\"companyName\":\"某公司\"}]}}");
        signIn();
        home();
        host.tap("招聘");
        host.run(800);
        host.tap("发布");
        host.run(500);
        Activity add = host.front();
        // The company field of the job form opens the picker, which loads the user's companies.
        add.findViewById(R.id.job_company).performClick();
        host.run(500);
        Activity company = host.front();
        assertEquals(WorkCompanyActivity.class, company.getClass());
        assertTrue(host.server.requests.contains("GET /v1/job/company/my"));
        assertTrue(host.texts().containsAll(Arrays.asList("某公司", "添加企业")));

        // 添加企业 opens the company form on top of the picker; finishing it returns to the picker.
        host.tap("添加企业");
        host.run(300);
        assertEquals(WorkCompanyAddActivity.class, host.front().getClass());
        host.front().finish();
        host.run(100);

        ListView list = company.findViewById(R.id.list_view);
        // Clicking the first row chooses 某公司, and the picker closes so that the job form is in
        // front again.
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.run(300);
        assertEquals(add, host.front());
        // what the OS does when the picker closes: hand its result to the form
        shadowOf(add).receiveResult(company.getIntent(), shadowOf(company).getResultCode(), shadowOf(company).getResultIntent());
        // The form shows the chosen company name in its company field.
        assertEquals("某公司", ((TextView) add.findViewById(R.id.job_company)).getText().toString());
    }
}
