/*
 * Exercises the service interface by hand. Each test method gets an implementation from
 * WebAPIServiceFactory, builds a request model, calls one annotated method and prints the returned
 * string. The test methods share no state, so any of them can run alone; main runs only
 * test_20171010.
 */
package test;

import com.mirolin.wapic.proxy.WebAPIServiceFactory;

import java.io.File;

public class YBMAPServiceTest {

	public void test_get() {
		YBMAPTestService service = WebAPIServiceFactory
				.getService(YBMAPTestService.class);
		String result = service.appapi50037_get(YBMAPTestService.Model.getModel());
		System.out.println(result);
	}

	public void test_post() {
		YBMAPTestService service = WebAPIServiceFactory
				.getService(YBMAPTestService.class);
		String result = service.appapi50037_post(YBMAPTestService.Model.getModel());
		System.out.println(result);
	}

	public void test_post_file() {
		YBMAPTestService service = WebAPIServiceFactory
				.getService(YBMAPTestService.class);
		// ModelFile declares no fields of its own, so the file and user id below are set through
		// setters it inherits from its base class.
		YBMAPTestService.ModelFile model = new YBMAPTestService.ModelFile();
		model.setFile(new File("d://aa.txt"));
		model.setUserId("useridtest");
		String result = service.api90415_file(model);
		System.out.println(result);
	}

    public void test_20171010() {
        YBMAPTestService service = WebAPIServiceFactory
                .getService(YBMAPTestService.class);
        YBMAPTestService.Model_api10101 model = new YBMAPTestService.Model_api10101();
        model.setCurrenVersion("1.1.0");
        model.setDeviceToken("1");
        // The same sample values for version, token, user id and client ip appear in
        // Model.getModel, so both requests carry the same base fields.
        model.setUserId("110101199003070000");
        model.setClientIp("10.10.10.10");
        model.setSelectValue("中心");
        String result = service.appapi10101_get(model);
        System.out.println(result);
    }

	public static void main(String[] args) {
        new YBMAPServiceTest().test_20171010();
	}
}
