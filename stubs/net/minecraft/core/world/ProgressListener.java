// Stand-in for the game's progress report contract (host): a task's title, stage and percentage.
package net.minecraft.core.world;

public interface ProgressListener {
	void progressStart(String title);

	void progressStop();

	void progressStage(String stage);

	void progressStagePercentage(int progress);
}
