/*
 * Checks an in-app purchase result intent. It pulls out the purchase data and its signature,
 * requires the developer payload inside the data to equal the expected one, and then runs
 * signature verification when a constructor value was supplied. Each failed step logs where it has
 * a message and returns false.
 */
package ads.events;

import android.content.Intent;

@ClassMarker
public class PurchaseVerifier 
{
	public final String developerPayload;

	public PurchaseVerifier(String developerPayload) 
	{
		this.developerPayload = developerPayload;
	}

	public String getPublicKey() 
	{
		return Services.getPurchaseConfig().getPublicKey();
	}

	public boolean verifyPurchase(String expectedDevPayload, int resultCode,
			Intent data) 
	{
		// resultCode is not consulted, so only a null expected payload or a null intent fails at
		// this point.
		if (expectedDevPayload == null || data == null) 
		{
			return false;
		}
		String purchaseData = Services.getPurchaseHelper().getPurchaseData(data);
		String dataSignature = Services.getPurchaseHelper().getDataSignature(data);
		if (purchaseData == null || dataSignature == null) 
		{
			return false;
		}
		String devPayload = Services.getPurchaseHelper().getDeveloperPayload(purchaseData);
		if (!expectedDevPayload.equals(devPayload)) 
		{
			Logger.log("Developer payload not match.");
			return false;
		}
		// A null constructor value skips signature verification entirely, so the payload match
		// alone decides the result.
		if(this.developerPayload != null && 
				!SignatureVerifier.verify(this.developerPayload, purchaseData, dataSignature)) 
		{
			Logger.log("Fail to verify signature.");
			return false;
		}
		return true;
	}
}
