/*
 * Homework-save parameters, marked @Deprecated, built through three overloaded build methods on
 * the Builder. One sets the text fields plus the session merchant and platform, one stores image
 * strings, and one routes a File map into nine fixed slots; the no-argument build returns the
 * object. The overloads write separate fields, so they can be called in any order.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.io.File;
import java.util.Map;

@Deprecated
public class SaveHomeWorkParams extends BaseParams {
	public String merchant_id;
	public String platform_id;
	public String employee_id;
	public String lesson_id;
	public String goods_id;
	public String content;
	public String deadline;
	public File file1;
	public File file2;
	public File file3;
	public File file4;
	public File file5;
	public File file6;
	public File file7;
	public File file8;
	public File file9;
	public String[] imgs;

	public static class Builder {
		SaveHomeWorkParams params;

		public Builder() {
			params = new SaveHomeWorkParams();
		}

		public Builder build(String employee_id, String lesson_id, String goods_id, String content, String deadline) {
			params.merchant_id = UserSession.getMerchantId();
			params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
			params.employee_id = employee_id;
			params.lesson_id = lesson_id;
			params.goods_id = goods_id;
			params.content = content;
			params.deadline = deadline;
			return this;
		}

		/**
		 * Stores the caller's array reference without copying it.
		 */
		public Builder build(String[] imgs) {
			params.imgs = imgs;
			return this;
		}

		/**
		 * Only the keys "file1" to "file9" are recognised, and any other key is skipped. For
		 * example, a map holding "file2" and "photo" sets file2 only and leaves the other slots as
		 * they were. A null map throws on entrySet.
		 */
		public Builder build(Map<String, File> imgs) {
			for (Map.Entry<String, File> entry : imgs.entrySet()) {
				switch (entry.getKey()) {
					case "file1":
						params.file1 = entry.getValue();
						break;
					case "file2":
						params.file2 = entry.getValue();
						break;
					case "file3":
						params.file3 = entry.getValue();
						break;
					case "file4":
						params.file4 = entry.getValue();
						break;
					case "file5":
						params.file5 = entry.getValue();
						break;
					case "file6":
						params.file6 = entry.getValue();
						break;
					case "file7":
						params.file7 = entry.getValue();
						break;
					case "file8":
						params.file8 = entry.getValue();
						break;
					case "file9":
						params.file9 = entry.getValue();
						break;
				}
			}
			return this;
		}

		public SaveHomeWorkParams build() {
			return params;
		}
	}
}
