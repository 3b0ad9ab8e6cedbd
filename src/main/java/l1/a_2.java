package l1;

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

import o4.f_2;

import q4.c0_2;

import s2.l_2;


/**
 * Holds two untyped slots whose meaning depends on the constructor used; each method casts them to
 * the types that its matching constructor stored.
 */
public final class a_2 implements d_2, tf
{
	public final Object u;
	public final Object t;
	
	/**
	 * Token form: b() returns the string held in t, and u stays null, so a() binds nothing.
	 */
	public a_2(
		String token)
	{
		this.t = token;
		this.u = null;
	}
	
	/**
	 * Builds a splitter on '.' or '-'. A pattern that matched the empty string is rejected before
	 * use.
	 */
	public static a_2 c()
	{
		// Reading bf.a makes sure bf is initialized first.
		int initMarker = bf.a;
		
		fe tokenizer = new fe(Pattern.compile("[.-]"));
		
		Matcher matcher = tokenizer.t.matcher("");
		
		if (matcher.matches())
		{
			throw new IllegalArgumentException(ShortSlugFiles.lenientFormat("The pattern may not match the empty string: %s", tokenizer));
		}
		
		return new a_2(new d0_2(12, tokenizer));
	}
	
	/**
	 * Takes ra_2.N as the default second slot; d() only works for instances built this way.
	 */
	public a_2(
		o1_2 delegate)
	{
		ra_2 defaultCallback = ra_2.N;
		
		this.u = delegate;
		this.t = defaultCallback;
	}
	
	/**
	 * This is the form that g() and r() expect: u must be a c0_2 and t a tf.
	 */
	public a_2(
		c0_2 delegate,
		tf callback)
	{
		this.u = delegate;
		this.t = callback;
	}
	
	/**
	 * Each array element is bound by its runtime type. Short, Byte and Boolean are widened to
	 * long, with a Boolean bound as 1 or 0. Any other type throws, and elements bound before it
	 * stay bound.
	 */
	@Override
	public final void a(
		final m1.d_2 binder)
	{
		final Object[] bindArguments = (Object[]) this.u;
		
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
			
			if (currentArgument == null)
				{ binder.i(index); }
			else if (currentArgument instanceof byte[])
				{ binder.a(index, (byte[]) currentArgument); }
			else if (currentArgument instanceof Float)
				{ binder.b(((Float) currentArgument).floatValue(), index); }
			else if (currentArgument instanceof Double)
				{ binder.b(((Double) currentArgument).doubleValue(), index); }
			else if (currentArgument instanceof Long)
				{ binder.g( index, ((Long) currentArgument).longValue()); }
			else if (currentArgument instanceof Integer)
				{ binder.g( index, ((Integer) currentArgument).intValue()); }
			else if (currentArgument instanceof Short)
				{ binder.g( index, ((Short) currentArgument).shortValue()); }
			else if (currentArgument instanceof Byte)
				{ binder.g( index, ((Byte) currentArgument).byteValue()); }
			else if (currentArgument instanceof String)
				{ binder.k(((String) currentArgument), index); }
			else if (currentArgument instanceof Boolean)
				{ binder.g
					(
							index,
							((Boolean) currentArgument).booleanValue() ? 1L : 0L
					); }
			else
			{
				throw
					new IllegalArgumentException
					(
						"Cannot bind " + currentArgument + " at index " + index
						+ " Supported types: null, byte[], float, double, long, int, short, byte, string"
					);
			}
		}
	}
	
	public final List d(
		CharSequence sequence)
	{
		// Throws NullPointerException on a null sequence before the delegate is touched.
		sequence.getClass();
		
		final Iterator iterator = ((o1_2) this.u).h(this, sequence);
		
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
		
		String errorMessage = response.x;
		boolean isErrorMessageBlank = TextUtils.isEmpty(errorMessage);
		
		if (!isErrorMessageBlank)
		{
			final Status failureStatus =
				new Status ( null, 17025 );
			
			final l_2 client = (l_2) ((c0_2) this.u).u;
			
			final String phoneNumber = response.y;
			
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
			
			return;
		}
		
		// On success, u, t and v become a "Bearer" token, which is passed on with the "phone"
		// provider and this.t as the callback.
		lg tokenResponse = new lg( response.u, response.t, Long.valueOf(response.v), "Bearer");
		
		final c0_2 delegate = (c0_2) this.u;
		
		((f_2) delegate.v).d
			(
				tokenResponse,
				null,
				"phone",
				response.w,
				null,
				(l_2) delegate.u,
				(tf) this.t
			);
	}
	
	@Override
	public final String b()
	{
		return (String) this.t;
	}
	
	@Override
	public final void r(
		String message)
	{
		((tf) this.t).r(message);
	}
}
