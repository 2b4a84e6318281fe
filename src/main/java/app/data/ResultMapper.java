/*
 * Bundles several unrelated callbacks into one class, and apply, parse and run behave according to
 * the kind fixed at construction. The static instances are the shared entry points. test,
 * newTextContent, valueFor and onScheduled act the same for every kind. apply turns a database
 * cursor into one Long or wraps a list as a source, parse reads a file entry from JSON or
 * delegates, and run logs a write.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import callbacks.Action;
import callbacks.Condition;
import callbacks.Mapper;

import checks.Preconditions;

import app.components.ComponentBuilders;

import encoding.DataEncoder;

import eventstore.EventStoreHelper;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import logging.DebugLog;

import model.FileEntry;

import reports.ReportJsonParser;

import richtext.StyledText;

import streams.IterableSource;

import text.Strings;

import transport.PayloadEncoding;
import transport.ScheduleCallback;

public final class ResultMapper implements TextTransformer, ScheduleCallback, EventStoreHelper.CursorFunction, ComponentBuilders.ContextStringProvider, ReportJsonParser.ObjectParser, Action, Mapper, Condition {
   public static final ResultMapper defaultMapper;
   public static final ResultMapper listMapper;
   public static final ResultMapper countMapper;
   public static final ResultMapper optionalIdMapper;
   public static final ResultMapper errorMapper;
   public static final ResultMapper blobMapper;
   public static final ResultMapper hashMapper;
   public static final ResultMapper sizeMapper;
   public static final ResultMapper flowableListMapper;
   public static final ResultMapper valueMapper;
   public static final ResultMapper keyMapper;
   public static final ResultMapper rowMapper;
   public final int kind;

   @Override
	public boolean test(Object value) {
		// A null input throws on unboxing.
		boolean flag = ((Boolean) value).booleanValue();
		return !flag;
	}

	@Override
	public Object apply(Object value) {
		switch (this.kind) {
		case 3: {
			Cursor cursor = (Cursor) value;
			PayloadEncoding encoding = EventStoreHelper.defaultEncoding;
			// Kind 3 reads column 0 of the next row as a Long, and gives 0 when the cursor has no
			// row left.
			return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
		}
		case 4: {
			Cursor cursor = (Cursor) value;
			PayloadEncoding encoding = EventStoreHelper.defaultEncoding;
			// Kind 4 gives null instead of 0 when there is no row, so an absent row differs from a
			// stored 0.
			return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
		}
		default: {
			// Every other kind, including flowableListMapper's kind 9, expects a List and wraps it
			// as an IterableSource; a null list throws.
			List list = (List) value;
			Objects.requireNonNull(list, "source is null");
			return new IterableSource<>(list);
		}
		}
	}

	@Override
	public TextWithMapping newTextContent(StyledText text) {
		// Wraps the text, after a null check, with the shared identity OffsetMap.
		TextTransformer.Defaults defaults = TextTransformer.Defaults.instance;
		Preconditions.checkNotNullParam(text, "text");
		int code = OffsetMap.code;
		OffsetMap identity = OffsetMap.Defaults.identity;
		TextWithMapping content = new TextWithMapping(
				text,
				identity
		);
		return content;
	}

	@Override
	public Object parse(JsonReader reader) throws IOException {
	      switch(this.kind) {
	      // Kind 6 reads one JSON object and keeps filename and the Base64-decoded contents,
	      // skipping every other key. Missing fields are gathered into one message, so with
	      // neither present it throws "Missing required properties: filename contents".
	      case 6: {
	         DataEncoder encoder = ReportJsonParser.encoder;
	         reader.beginObject();
	         String filename = null;
	         byte[] contents = null;
	         while (reader.hasNext()) {
	            String name = reader.nextName();
	            Objects.requireNonNull(name);
	            if (!name.equals("filename")) {
	               if (!name.equals("contents")) {
	                  reader.skipValue();
	                  continue;
	               }
	               contents = Base64.decode(reader.nextString(), 2);
	               Objects.requireNonNull(contents, "Null contents");
	               continue;
	            }
	            filename = reader.nextString();
	            Objects.requireNonNull(filename, "Null filename");
	         }
	         reader.endObject();
	         String missing;
	         if (filename == null) {
	            missing = " filename";
	         } else {
	            missing = "";
	         }
	         if (contents == null) {
	            missing = Strings.concat(missing, " contents");
	         }
	         if (!missing.isEmpty()) {
	            throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
	         }
	         return new FileEntry(filename, contents, null);
	      }
	      default:
	         // Other kinds hand the reader to ReportJsonParser unchanged.
	         return ReportJsonParser.readObject(reader);
	      }
	   }

   @Override
	public String valueFor(Object value) {
		Context context = (Context) value;
		// Checks system features in order: tv, then watch, then automotive on API 23+, then
		// embedded on API 26+. The first match wins and no match gives an empty string.
		int sdk = Build.VERSION.SDK_INT;
		return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
				: context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
				: sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
				: sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
				: "";
	}

   @Override
   public void run() {
      switch(this.kind) {
      // Only kind 8 logs the rate limiter message; every other kind logs the cache write.
      case 8:
         DebugLog.debug("Rate limiter client write success");
         return;
      default:
         DebugLog.debug("Wrote to cache");
      }
   }

   public ResultMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public void onScheduled(Exception e) {}

static{
   // Kinds 0 and 2 to 12 have shared instances, and no instance uses kind 1.
   defaultMapper = new ResultMapper(0);
   listMapper = new ResultMapper(2);
   countMapper = new ResultMapper(3);
   optionalIdMapper = new ResultMapper(4);
   errorMapper = new ResultMapper(5);
   blobMapper = new ResultMapper(6);
   hashMapper = new ResultMapper(7);
   sizeMapper = new ResultMapper(8);
   flowableListMapper = new ResultMapper(9);
   valueMapper = new ResultMapper(10);
   keyMapper = new ResultMapper(11);
   rowMapper = new ResultMapper(12);
}
}
