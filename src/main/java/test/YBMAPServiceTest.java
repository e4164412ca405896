package test;

import com.mirolin.wapic.proxy.WebAPIServiceFactory;

import java.io.File;

/**
 * Manual checks of the YBMAPTestService calls. They are plain methods run from main, and results
 * are printed, not asserted.
 */
public class YBMAPServiceTest {

	public void test_get() {
		// The service comes from WebAPIServiceFactory for the interface type and is not
		// constructed directly.
		YBMAPTestService _service = WebAPIServiceFactory
				.getService(YBMAPTestService.class);
		String result = _service.appapi50037_get(YBMAPTestService.Model.getModel());
		System.out.println(result);
	}

	public void test_post() {
		YBMAPTestService _service = WebAPIServiceFactory
				.getService(YBMAPTestService.class);
		// Same sample model and same @ApiConf url as test_get. Only the interface method differs.
		String result = _service.appapi50037_post(YBMAPTestService.Model.getModel());
		System.out.println(result);
	}

	public void test_post_file() {
		YBMAPTestService _service = WebAPIServiceFactory
				.getService(YBMAPTestService.class);
		YBMAPTestService.ModelFile _f = new YBMAPTestService.ModelFile();
		// Absolute Windows-style path, so this test only runs where that file exists.
		_f.setFile(new File("d://aa.txt"));
		_f.setUserId("useridtest");
		String aa = _service.api90415_file(_f);
		System.out.println(aa);
	}

    public void test_20171010() {
        YBMAPTestService _service = WebAPIServiceFactory
                .getService(YBMAPTestService.class);
        YBMAPTestService.Model_api10101 _Model_api10101 = new YBMAPTestService.Model_api10101();
        _Model_api10101.setCurrenVersion("1.1.0");
        _Model_api10101.setDeviceToken("1");
        _Model_api10101.setUserId("110101199003070000");
        _Model_api10101.setClientIp("10.10.10.10");
        _Model_api10101.setSelectValue("中心");
        String result = _service.appapi10101_get(_Model_api10101);
        System.out.println(result);
    }

	public static void main(String[] args) {
        // Only this case runs. Call the others here to exercise them.
        new YBMAPServiceTest().test_20171010();
	}
}
