// Stand-in for the ironSource mediation SDK's error: never produced, as stand-ins always succeed.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
