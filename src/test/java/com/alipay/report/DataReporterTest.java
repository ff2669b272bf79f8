package com.alipay.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataReporterTest {
    /** DataReporter keeps the first client's gateway URL for the process: each gateway here takes that port. */
    private static int port;

    private LoopbackGateway gateway;
    private ReportApi reporter;

    @Before
    public void setUp() throws Exception {
        gateway = new LoopbackGateway(port);
        port = gateway.getPort();
        reporter = ReportClientFactory.createClient(RuntimeEnvironment.getApplication(), gateway.getUrl());
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    private static DataReportRequest request(String data) {
        DataReportRequest request = new DataReportRequest();
        request.setData(data);
        return request;
    }

    @Test
    public void reportsAreTakenAndAStoppedGatewayFailsAtOnce() throws Exception {
        assertTrue(reporter.report(request("level=3")).isSuccess());
        assertTrue(reporter.report(request("level=4")).isSuccess());
        assertEquals(Arrays.asList("level=3", "level=4"), gateway.getReports());

        gateway.stop();
        long start = System.currentTimeMillis();
        assertFalse(reporter.report(request("level=5")).isSuccess());
        assertTrue(System.currentTimeMillis() - start < 5000);
    }

    @Test
    public void overlappingReportsEachGetTheirOwnResult() throws Exception {
        for (int round = 0; round < 3; round++) {
            CyclicBarrier start = new CyclicBarrier(2);
            // A report without data is not taken.
            FutureTask<Boolean> empty = new FutureTask<Boolean>(() -> {
                start.await();
                return reporter.report(request(null)).isSuccess();
            });
            new Thread(empty).start();
            start.await();
            assertTrue(reporter.report(request("level=" + round)).isSuccess());
            assertFalse(empty.get());
        }
    }

    @Test
    public void submitLogSendsCleanTextAndSkipsEmpty() throws Exception {
        assertTrue(reporter.submitLog("boot failed\u0007"));
        assertFalse(reporter.submitLog(""));
        assertEquals(Collections.singletonList("boot failed"), gateway.getLogs());

        gateway.stop();
        assertFalse(reporter.submitLog("boot failed"));
    }
}
