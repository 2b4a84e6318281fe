/*
 * Turns a Duration into text in two steps. format fills the pattern, replacing %s with a minus
 * sign for negative quantities, %n with the absolute rounded count and %u with the unit text
 * chosen by tense and plurality. decorate then wraps that text with the past or future prefix and
 * suffix, collapses runs of whitespace and trims. Unit text falls back from tense-specific forms
 * to the default forms, and a count of zero counts as plural. The fields are public and read on
 * each call, so changes apply to the next format.
 */
package timeformat;

import java.util.Locale;
import java.util.regex.Pattern;

import duration.Duration;

import text.Strings;

import time.LocaleAware;
import time.TimeFormat;

public class SimpleTimeFormat implements TimeFormat, LocaleAware {

	public static final Pattern WHITESPACE_RUN = Pattern.compile("\\s{2,}");
	public Locale locale;
	public String defaultText = "";
	public String defaultPluralText = "";
	public String futureSingularText = "";
	public String futurePluralText = "";
	public String pastSingularText = "";
	public String pastPluralText = "";
	public String pattern = "";
	public String futurePrefix = "";
	public String futureSuffix = "";
	public String pastPrefix = "";
	public String pastSuffix = "";
	/**
	 * Passed to getQuantityRounded whenever the count is taken relatively.
	 */
	public int roundingTolerance = 50;

	@Override
	public String format(Duration perception)
	{
		// The sign comes from the raw quantity, while the count is absolute, so %s and %n together
		// write out a negative value.
		String signPrefix = perception.quantity < 0 ? "-" : "";

		String text = this.chooseText(perception, true);
		long count = this.getCount(perception, true);
		String pattern = this.getPattern(count);
		String number;
		if(this.locale != null)
		{
			// Uses the configured locale when one is set, else the default locale.
			number = String.format(this.locale, "%d", count);
		}
		else
		{
			number = String.format("%d", count);
		}
		// With pattern "%s%n %u", a negative quantity whose rounded count is 3, and unit text
		// "days", the result is "-3 days".
		String format = pattern.replace("%s", signPrefix).replace("%n", number).replace("%u", text);
		return format;
	}

	@Override
	public String decorate(Duration duration, String format)
	{
		StringBuilder builder = new StringBuilder();
		if(duration.isInPast())
		{
			Strings.appendAll(builder, this.pastPrefix, " ", format, " ");
			builder.append(this.pastSuffix);
		}
		else
		{
			Strings.appendAll(builder, this.futurePrefix, " ", format, " ");
			builder.append(this.futureSuffix);
		}

		// With an empty past prefix, format "3 days" and past suffix "ago", the builder holds " 3
		// days ago", and trim gives "3 days ago".
		return SimpleTimeFormat.WHITESPACE_RUN.matcher(builder).replaceAll(" ").trim();
	}

	public String chooseText(Duration duration, boolean relative)
	{
		String text = this.defaultText;
		// The singular text for the duration's tense is used only if it is non-empty, else
		// defaultText; a duration neither in the future nor in the past keeps defaultText.
		if(duration.isInFuture() && this.futureSingularText != null && this.futureSingularText.length() > 0)
		{
			text = this.futureSingularText;
		}
		else if(duration.isInPast() && this.pastSingularText != null && this.pastSingularText.length() > 0)
		{
			text = this.pastSingularText;
		}

		// Plural replaces singular. When the tense has no non-empty plural text, defaultPluralText
		// is used even if a tense-specific singular was found.
		if(this.isPlural(duration, relative))
		{
			if(duration.isInFuture() && this.futurePluralText != null && this.futurePluralText.length() > 0)
			{
				text = this.futurePluralText;
			}
			else if(duration.isInPast() && this.pastPluralText != null && this.pastPluralText.length() > 0)
			{
				text = this.pastPluralText;
			}
			else
			{
				text = this.defaultPluralText;
			}
		}
		return text;
	}

	public String getPattern(long count)
	{
		return this.pattern;
	}

	public long getCount(Duration duration, boolean relative)
	{
		return Math.abs(relative ? duration.getQuantityRounded(this.roundingTolerance) : duration.quantity);
	}

	public boolean isPlural(Duration duration, boolean relative)
	{
		// A count of 0 or 2 is plural and 1 is not; getCount is evaluated twice here.
		return Math.abs(this.getCount(duration, relative)) == 0 || Math.abs(this.getCount(duration, relative)) > 1;
	}

	public SimpleTimeFormat setFuturePrefix(String futurePrefix)
	{
		// Trimmed so that decorate alone controls spacing; a null argument throws
		// NullPointerException, as in the other three setters.
		this.futurePrefix = futurePrefix.trim();
		return this;
	}

	public SimpleTimeFormat setFutureSuffix(String futureSuffix)
	{
		this.futureSuffix = futureSuffix.trim();
		return this;
	}

	@Override
	public SimpleTimeFormat setLocale(Locale locale)
	{
		this.locale = locale;
		return this;
	}

	public SimpleTimeFormat setPastPrefix(String pastPrefix)
	{
		this.pastPrefix = pastPrefix.trim();
		return this;
	}

	public SimpleTimeFormat setPastSuffix(String pastSuffix)
	{
		this.pastSuffix = pastSuffix.trim();
		return this;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("SimpleTimeFormat [pattern=");
		builder.append(this.pattern);
		builder.append(", futurePrefix=");
		builder.append(this.futurePrefix);
		builder.append(", futureSuffix=");
		builder.append(this.futureSuffix);
		builder.append(", pastPrefix=");
		builder.append(this.pastPrefix);
		builder.append(", pastSuffix=");
		builder.append(this.pastSuffix);
		builder.append(", roundingTolerance=");
		builder.append(this.roundingTolerance);
		builder.append("]");
		return builder.toString();
	}

}
