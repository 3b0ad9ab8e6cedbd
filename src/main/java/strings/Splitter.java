/*
 * Holds two untyped final slots, and each member reads them as the types its constructor stored.
 * The String form backs getSql and bindTo. The o1_2 form, also made by onDotOrDash, backs
 * splitToList. The c0_2 and tf form backs the callbacks g and r. g reads a q_2 response and
 * reports either a failure or a bearer token on to the c0_2 slot's parts, and r passes a message
 * on to the tf slot.
 */
package strings;

import android.os.RemoteException;
import android.text.TextUtils;

import input.punjabi.ShortSlugFiles;

import com.google.android.gms.common.api.Status;

import i8.j_2;

import j6.af;
import j6.bf;
import j6.fe;
import j6.lg;
import j6.o1_2;
import j6.q_2;
import j6.ra_2;
import j6.tf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k5.d0_2;

import sqlite.Query;
import sqlite.StatementBinder;

import o4.f_2;

import q4.c0_2;

import s2.l_2;


/**
 * Holds two untyped slots whose meaning depends on the constructor used; each method casts them to
 * the types that its matching constructor stored.
 */
public final class Splitter implements Query, tf
{
	/**
	 * Typed by constructor: null, an o1_2 or a c0_2.
	 */
	public final Object first;
	/**
	 * Typed by constructor: the token String, ra_2.N or a tf.
	 */
	public final Object second;
	
	/**
	 * Token form: b() returns the string held in second, and first stays null, so a() binds nothing.
	 */
	public Splitter(
		String token)
	{
		// The stored token is the SQL text that getSql returns.
		this.second = token;
		this.first = null;
	}
	
	/**
	 * Builds a splitter on '.' or '-'. A pattern that matched the empty string is rejected before
	 * use.
	 */
	public static Splitter onDotOrDash()
	{
		// Reading bf.a makes sure bf is initialized first.
		int initMarker = bf.a;
		
		// Inside a character class a dash placed last is literal, so this matches exactly one '.'
		// or '-'.
		fe tokenizer = new fe(Pattern.compile("[.-]"));
		
		// The check runs on an empty input. A one-character class can never match "", so this
		// pattern never throws; the check only guards a pattern that could match empty.
		Matcher matcher = tokenizer.t.matcher("");
		
		if (matcher.matches())
		{
			throw new IllegalArgumentException(ShortSlugFiles.lenientFormat("The pattern may not match the empty string: %s", tokenizer));
		}
		
		// With a single argument that is not a String, this resolves to the o1_2 constructor, so
		// the result supports splitToList.
		return new Splitter(new d0_2(12, tokenizer));
	}
	
	/**
	 * Takes ra_2.N as the default second slot; splitToList() only works for instances built this way.
	 */
	public Splitter(
		o1_2 delegate)
	{
		// ra_2.N fills the tf slot in this form.
		ra_2 defaultCallback = ra_2.N;
		
		this.first = delegate;
		this.second = defaultCallback;
	}
	
	/**
	 * This is the form that g() and r() expect: first must be a c0_2 and second a tf.
	 */
	public Splitter(
		c0_2 delegate,
		tf callback)
	{
		this.first = delegate;
		this.second = callback;
	}
	
	/**
	 * Each array element is bound by its runtime type. Short, Byte and Boolean are widened to
	 * long, with a Boolean bound as 1 or 0. Any other type throws, and elements bound before it
	 * stay bound.
	 */
	@Override
	public final void bindTo(
		final StatementBinder binder)
	{
		// The token form leaves first null, and this check returns before any binding happens.
		final Object[] bindArguments = (Object[]) this.first;
		
		if (bindArguments == null)
		{
			return;
		}
		
		final int bindArgumentsLength = bindArguments.length;
		
		// Bind indexes are 1-based.
		for (int index = 0;
			index < bindArgumentsLength;
			)
		{
			// The post-increment makes binding positions 1-based: element 0 goes to position 1.
			final Object currentArgument = bindArguments[ index++ ];
			
			// null is tested first, so none of the instanceof tests below sees it; it binds as SQL
			// NULL.
			if (currentArgument == null)
				{ binder.bindNull(index); }
			else if (currentArgument instanceof byte[])
				{ binder.bindBlob(index, (byte[]) currentArgument); }
			else if (currentArgument instanceof Float)
				{ binder.bindDouble(((Float) currentArgument).floatValue(), index); }
			else if (currentArgument instanceof Double)
				{ binder.bindDouble(((Double) currentArgument).doubleValue(), index); }
			else if (currentArgument instanceof Long)
				{ binder.bindLong( index, ((Long) currentArgument).longValue()); }
			else if (currentArgument instanceof Integer)
				{ binder.bindLong( index, ((Integer) currentArgument).intValue()); }
			else if (currentArgument instanceof Short)
				{ binder.bindLong( index, ((Short) currentArgument).shortValue()); }
			else if (currentArgument instanceof Byte)
				{ binder.bindLong( index, ((Byte) currentArgument).byteValue()); }
			else if (currentArgument instanceof String)
				{ binder.bindString(((String) currentArgument), index); }
			else if (currentArgument instanceof Boolean)
				{ binder.bindLong
					(
							index,
							((Boolean) currentArgument).booleanValue() ? 1L : 0L
					); }
			else
			{
				// The message reports the 1-based position that failed.
				throw
					new IllegalArgumentException
					(
						"Cannot bind " + currentArgument + " at index " + index
						+ " Supported types: null, byte[], float, double, long, int, short, byte, string"
					);
			}
		}
	}
	
	/**
	 * Drains the delegate's iterator right away, so the whole sequence is split before the method
	 * returns.
	 */
	public final List splitToList(
		CharSequence sequence)
	{
		// Throws NullPointerException on a null sequence before the delegate is touched.
		sequence.getClass();
		
		// The delegate gets this splitter together with the input and yields the tokens lazily.
		final Iterator iterator = ((o1_2) this.first).h(this, sequence);
		
		ArrayList tokens;
		{
			tokens = new ArrayList();
			
			{
				while (iterator.hasNext())
				{
					tokens.add(iterator.next());
				}
			}
		}
		
		// Callers get a read-only snapshot of the tokens.
		return Collections.unmodifiableList(tokens);
	}
	
	@Override
	public final void g
	(
		Object result
	)
	{
		// A non-empty x marks a failed response. It is reported with a credential that carries y
		// and x, and no token is built.
		q_2 response = (q_2) result;
		
		// TextUtils.isEmpty is true for both null and "", so a null x counts as success.
		String errorMessage = response.x;
		boolean isErrorMessageBlank = TextUtils.isEmpty(errorMessage);
		
		if (!isErrorMessageBlank)
		{
			// The failure is reported with a fixed status code and no status message.
			final Status failureStatus =
				new Status ( null, 17025 );
			
			// The c0_2 slot's u field is the client: its u takes the result and its v logs errors.
			final l_2 client = (l_2) ((c0_2) this.first).u;
			
			final String phoneNumber = response.y;
			
			// The credential carries y as the phone number and x as the error message; the
			// remaining arguments are fixed.
			final j_2 credential = new j_2( null, null, false, phoneNumber, true, errorMessage, null);
			
			// A RemoteException is only logged, so a failed report never reaches the caller.
			try
			{
				((af) client.u).c(failureStatus, credential);
			}
			catch (RemoteException remoteException)
			{
				((y5.a_2) client.v).a("RemoteException when sending failure result.", remoteException);
			}
			
			// Without this return, the failure would also fall through to the success path below.
			return;
		}
		
		// On success, u, t and v become a "Bearer" token, which is passed on with the "phone"
		// provider and this.second as the callback.
		lg tokenResponse = new lg( response.u, response.t, Long.valueOf(response.v), "Bearer");
		
		// Its u is passed on as the client and its v does the hand-off.
		final c0_2 delegate = (c0_2) this.first;
		
		((f_2) delegate.v).d
			(
				tokenResponse,
				null,
				"phone",
				response.w,
				null,
				(l_2) delegate.u,
				(tf) this.second
			);
	}
	
	@Override
	public final String getSql()
	{
		// Gives back the token from the String constructor.
		return (String) this.second;
	}
	
	/**
	 * Forwards the message unchanged to the tf held in second.
	 */
	@Override
	public final void r(
		String message)
	{
		((tf) this.second).r(message);
	}
}
