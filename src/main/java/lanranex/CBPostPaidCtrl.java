/*
 * Exposes a static TempLoad(Context) whose body does nothing.
 */
package lanranex;

import android.content.Context;

public class CBPostPaidCtrl
{
	public static void TempLoad(Context context) 
	{
	}
}
