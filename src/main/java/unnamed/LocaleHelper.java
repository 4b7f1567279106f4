/*
 * Converts locales between the app's wrapper type and the platform `LocaleList`, using
 * language-tag strings in both directions. The wrapper is rebuilt from tags rather than shared.
 * `syncLocales` writes into `delta` only when the locale lists differ, and in that case it also
 * copies the single `locale` field, so an unchanged configuration leaves `delta` untouched.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleHelper {

	public static void setLocales(Configuration configuration,
																	 LocaleListWrapper locales) {

		LocaleList platformLocales =
				LocaleList.forLanguageTags(locales.impl.locales.toLanguageTags());

		configuration.setLocales(platformLocales);

	}



	public static void syncLocales(Configuration oldConfig,
																 Configuration newConfig,
																 Configuration delta) {

		LocaleList oldLocales = oldConfig.getLocales();

		LocaleList updatedLocales = newConfig.getLocales();

		if (!oldLocales.equals(updatedLocales)) {

			delta.setLocales(updatedLocales);

			delta.locale = newConfig.locale;

		}

	}



	public static LocaleListWrapper fromConfiguration(Configuration configuration) {

		return LocaleListWrapper.forLanguageTags(configuration.getLocales().toLanguageTags());

	}



	public static void setDefaultLocales(LocaleListWrapper locales) {

		LocaleList platformLocales =
				LocaleList.forLanguageTags(locales.impl.locales.toLanguageTags());

		LocaleList.setDefault(platformLocales);

	}



}
