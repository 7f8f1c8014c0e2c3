// Stand-in for the Unity player's lifecycle callback interface (the Unity runtime is not served):
// the host activity implements it and the player calls it when the game unloads or quits.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
