/*
 * Declares a web API client interface in which the @ApiConf on each method gives the endpoint path
 * and a business type, and the nested classes are the request models passed to those methods.
 * Model marks its fields with @ApiFieldVal, puts number rules on page and rows and a length limit
 * on page, and marks bodyCardNumber for encryption. Model_api10101 and ModelFile carry no such
 * annotations.
 */
package test;

import com.mirolin.wapic.core.ApiConf;
import com.mirolin.wapic.core.ApiFieldEncrypt;
import com.mirolin.wapic.core.ApiFieldVal;
import com.mirolin.wapic.core.ValidateRuleLengthAnnotation;
import com.mirolin.webapi.BaseFileModel;
import com.mirolin.webapi.BaseModel;
import com.mirolin.webapi.BaseService;

import org.syroto.validate.ValidateRuleLengthType;
import org.syroto.validate.ValidateRuleType;

public interface YBMAPTestService extends BaseService {

	@ApiConf(url = "/appapi50037.json", buzType = "5478")
	public String appapi50037_get(Model model);

	/**
	 * Same url and buzType as appapi50037_get; only the method name tells the two apart.
	 */
	@ApiConf(url = "/appapi50037.json", buzType = "5478")
	public String appapi50037_post(Model model);

	@ApiConf(url = "/appapi90415.json", buzType = "5751")
	public String api90415_file(ModelFile file);

    @ApiConf(url = "/appapi10101.json", buzType = "5101")
    public String appapi10101_get(Model_api10101 model);

	public static class ModelFile extends BaseFileModel {

	}

	public static class Model_api10101 extends BaseModel {
        /**
         * These defaults of "1" and an empty string stay in place when the caller never sets the
         * fields, as test_20171010 leaves selectType unset.
         */
        private String selectType = "1";

	    private String selectValue = "";

        public String getSelectType() {
            return selectType;
        }

        public void setSelectType(String selectType) {
            this.selectType = selectType;
        }

        public String getSelectValue() {
            return selectValue;
        }

        public void setSelectValue(String selectValue) {
            this.selectValue = selectValue;
        }
    }

	public static class Model extends BaseModel {

		@ApiFieldVal
		private String centerid;

		/**
		 * Page must be numeric and at most 20 characters long, per the NUM rule and the LENGTH_MAX
		 * value.
		 */
		@ApiFieldVal(validate = ValidateRuleType.NUM, validateLength = @ValidateRuleLengthAnnotation(type = ValidateRuleLengthType.LENGTH_MAX, value = 20))
		private String page;

		@ApiFieldVal(validate = ValidateRuleType.NUM)
		private String rows;

		@ApiFieldVal
		private String flag;

		@ApiFieldVal
		@ApiFieldEncrypt
		private String bodyCardNumber;

		public String getCenterid() {
			return centerid;
		}

		public void setCenterid(String centerid) {
			this.centerid = centerid;
		}

		public String getPage() {
			return page;
		}

		public void setPage(String page) {
			this.page = page;
		}

		public String getRows() {
			return rows;
		}

		public void setRows(String rows) {
			this.rows = rows;
		}

		public String getFlag() {
			return flag;
		}

		public void setFlag(String flag) {
			this.flag = flag;
		}

		public String getBodyCardNumber() {
			return bodyCardNumber;
		}

		public void setBodyCardNumber(String bodyCardNumber) {
			this.bodyCardNumber = bodyCardNumber;
		}

		/**
		 * Fills the inherited base fields and the fields declared here with fixed sample values.
		 * If a setter throws, the exception is printed and the partly filled model is still
		 * returned.
		 */
		public static Model getModel() {
			Model m = new Model();

			try {

			    m.setCurrenVersion("1.1.0");
                m.setDeviceToken("1");
                m.setUserId("110101199003070000");
                m.setClientIp("10.10.10.10");

				m.setCenterid("00087100");
				m.setPage("1");
				m.setRows("10");
				m.setFlag("0");

				m.setBodyCardNumber("110101199003070000");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return m;

		}

	}

}
