/*
 * Robolectric tests start the services and receivers that the OS would start for the app: the
 * JPush service binding and click receiver, the start-up job and init service that set up the
 * Bugly upgrade dialog, and the APK download service. Work that runs on background threads is
 * awaited with await, which idles the main looper between polls. Beta's static upgrade settings
 * persist from one test to the next, so the tests that check them reset those settings first. The
 * download tests read the progress notification, the server request log and the installer intent
 * that the service starts.
 */
package com.pelmevex.app189411.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v4.app.JobIntentService;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.service.AppService;
import com.pelmevex.app189411.service.DownloadService;
import com.pelmevex.app189411.service.InitializeService;
import com.pelmevex.app189411.service.NotificationClickReceiver;
import com.pelmevex.app189411.service.PushService;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

/** The services and receivers the OS starts for the app: JPush's, the start-up jobs and the APK download. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest extends HostBase {
    /** Lets background threads work while the main looper runs, until done or 5 s. */
    private void await(Callable<Boolean> done) throws Exception {
        // Polls the condition, idling the main looper so that callbacks posted from background
        // threads run, and sleeps 20 ms between polls; at the 5 s limit it returns silently, so
        // callers still assert the outcome themselves.
        long end = System.currentTimeMillis() + 5000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void jpushBindsToPushServiceAndTheClickReceiverOpensNothing() {
        // Resolves JPush's service action inside the app's own package through the manifest, so
        // the assertion checks that PushService is the declared handler.
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertEquals(PushService.class.getName(), info.serviceInfo.name);
        // PushService binds to nothing for a plain intent.
        assertNull(Robolectric.buildService(PushService.class).create().get().onBind(new Intent()));

        // A broadcast straight to the click receiver must leave no screen in front after 100 ms.
        app.sendBroadcast(new Intent(app, NotificationClickReceiver.class));
        host.run(100);
        assertNull(host.front());
    }

    @Test
    public void theStartUpJobOfAppInitializationSetsUpTheUpgrade() throws Exception {
        // canShowUpgradeActs is static, so entries added by earlier tests are removed before the
        // check at the end.
        Beta.canShowUpgradeActs.clear();
        // JobIntentService keeps one enqueuer per service for the process, holding the JobScheduler
        // of the first test's Application: forget it, as a new process would
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        ((APP) app).initialization();
        // initialization() is expected to enqueue its work as job id 1000 for AppService on the
        // scheduler.
        JobInfo job = shadowOf((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1000);
        assertEquals(new ComponentName(app, AppService.class), job.getService());

        // the system runs the job: it binds the service and hands it the enqueued work; the job
        // is done when the service asks for more and there is none
        final boolean[] finished = new boolean[1];
        // The single queued work item is handed out once; the next dequeueWork call returns null
        // and marks the job finished, which is the sign that the service has run out of work.
        final JobWorkItem[] work = {new JobWorkItem(new Intent(app, AppService.class))};
        IJobCallback.Stub callback = new IJobCallback.Stub() {
            public void acknowledgeGetTransferredDownloadBytesMessage(int a, int b, long c) { }
            public void acknowledgeGetTransferredUploadBytesMessage(int a, int b, long c) { }
            public void acknowledgeStartMessage(int jobId, boolean ongoing) { }
            public void acknowledgeStopMessage(int jobId, boolean reschedule) { }
            public JobWorkItem dequeueWork(int jobId) {
                JobWorkItem next = work[0];
                work[0] = null;
                finished[0] = next == null;
                return next;
            }
            // Every completed work item is acknowledged as accepted.
            public boolean completeWork(int jobId, int workId) {
                return true;
            }
            public void jobFinished(int jobId, boolean reschedule) { }
            public void updateEstimatedNetworkBytes(int a, JobWorkItem b, long c, long d) { }
            public void updateTransferredNetworkBytes(int a, JobWorkItem b, long c, long d) { }
            public void setNotification(int a, int b, Notification c, int d) { }
        };
        AppService service = Robolectric.buildService(AppService.class).create().get();
        // Binds the service the way the system does and starts job 1000 with this callback; the
        // JobParameters constructor takes the callback and job id, and the other arguments are
        // left empty or false.
        IJobService.Stub.asInterface(service.onBind(new Intent())).startJob(new JobParameters(callback, null, 1000,
                null, null, null, 0, false, false, false, null, null, null));
        // await stops at the time limit without failing, so the assertion below is what fails when
        // the service never asks for more work.
        await(() -> finished[0]);

        assertTrue(finished[0]);
        assertEquals(R.layout.upgrade_dialog, Beta.upgradeDialogLayoutId);
        assertTrue(Beta.canShowUpgradeActs.contains(HomeActivity.class));
    }

    @Test
    public void initializeServiceSetsUpOnlyForItsInitAction() throws Exception {
        // Beta's fields are static and may hold values from other tests; resetting them first
        // means the zero checked below can only stay zero if the "other" action sets nothing up.
        Beta.upgradeDialogLayoutId = 0;
        Beta.canShowUpgradeActs.clear();
        // Run with an unrelated action, the service stops itself without touching the upgrade
        // settings.
        ServiceController<InitializeService> other = Robolectric.buildService(InitializeService.class,
                new Intent(app, InitializeService.class).setAction("other")).create().startCommand(0, 1);
        await(() -> shadowOf(other.get()).isStoppedBySelf());
        assertEquals(0, Beta.upgradeDialogLayoutId);

        // start() only queues a start request; the queued intent is taken from the application and
        // run through a real service controller, so it carries exactly the action start() sets.
        InitializeService.start(app);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<InitializeService> init = Robolectric.buildService(InitializeService.class, started)
                .create().startCommand(0, 1);
        await(() -> shadowOf(init.get()).isStoppedBySelf());
        assertEquals(R.layout.upgrade_dialog, Beta.upgradeDialogLayoutId);
        assertTrue(Beta.canShowUpgradeActs.contains(HomeActivity.class));
    }

    /**
     * Collects every notification currently posted, so that the download tests can read the
     * progress notification and later see that it is gone.
     */
    private Notification[] notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().toArray(new Notification[0]);
    }

    @Test
    public void downloadServiceDownloadsTheApkWithProgressAndOpensTheInstaller() throws Exception {
        // These 12 bytes are written into the test data folder under the APK's name with ".json"
        // added; the size reported by the content provider must match them.
        byte[] apk = "PK-apk-bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(data.getRoot(), "app189411.apk.json").toPath(), apk);

        final ServiceController<DownloadService> download = Robolectric.buildService(DownloadService.class,
                new Intent(app, DownloadService.class).putExtra("url", "https://dl.example/app189411.apk"))
                .create().startCommand(0, 1);
        // The progress notification is posted right after startCommand, before any bytes arrive:
        // its maximum is 100 and its text reads "0%".
        Notification progress = notifications()[0];
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals("0%", progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        await(() -> shadowOf(download.get()).isStoppedBySelf());
        assertTrue(host.server.requests.contains("GET /app189411.apk"));
        // Once the download has finished, the progress notification has been removed.
        assertEquals(0, notifications().length);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a FileProvider content URI with read permission rather than a file
        // path.
        assertEquals("com.pelmevex.app189411.fileProvider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the URI through the provider yields the file's display name and a size equal to
        // the 12 bytes written above.
        try (Cursor file = app.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("app189411.apk", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(apk.length, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aFailedOrAddresslessDownloadStopsWithoutInstalling() throws Exception {
        // This URL has no prepared answer, so the download fails; the service still stops itself
        // and leaves no notification behind.
        final ServiceController<DownloadService> missing = Robolectric.buildService(DownloadService.class,
                new Intent(app, DownloadService.class).putExtra("url", "https://dl.example/none.apk"))
                .create().startCommand(0, 1);
        await(() -> shadowOf(missing.get()).isStoppedBySelf());
        assertTrue(shadowOf(missing.get()).isStoppedBySelf());
        assertEquals(0, notifications().length);

        // Without a "url" extra, the service stops within startCommand itself, so no await is
        // needed and no installer is started.
        ServiceController<DownloadService> empty = Robolectric.buildService(DownloadService.class,
                new Intent(app, DownloadService.class)).create().startCommand(0, 2);
        assertTrue(shadowOf(empty.get()).isStoppedBySelf());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
